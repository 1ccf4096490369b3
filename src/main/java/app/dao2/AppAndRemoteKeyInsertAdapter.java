/*
 * Builds Room insert statements for two tables from one class, and the int given at construction
 * picks the table: 0 selects the 30-column App row, and any other value selects the two-column
 * remote_keys row. Room's base class compiles the SQL that createQuery returns, and bind then
 * fills that statement's placeholders from an entity. Both methods switch on the same field, so
 * they must agree on the mode and on column order. Both statements use INSERT OR REPLACE, so a row
 * that collides with an existing unique key replaces the old row instead of failing. AppDao builds
 * one in mode 0 and RemoteKeyDao one in mode 1.
 */
package app.dao2;

import com.syradex.emu.logic.database.App;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppAndRemoteKeyInsertAdapter extends EntityInsertionAdapter {
    // 0 inserts App rows, anything else inserts RemoteKey rows
    public final int switching_field;
    public final Object owner;

    /**
     * super(database) hands Room the database the statement is compiled against. switchingField is
     * fixed for the adapter's lifetime, so one instance only ever writes one table.
     */
    public AppAndRemoteKeyInsertAdapter(Object owner, RoomDatabase database, int switchingField) {
        super(database);
        this.switching_field = switchingField;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Only 0 is tested, so 1, 2 or any other value all fall through to the remote_keys
        // statement.
        switch (this.switching_field) {
            case 0:
                // The column order here defines placeholder indexes 1 to 30, which bind fills by
                // position. Adding or moving a column means changing this list and every bind
                // index after it together.
                return "INSERT OR REPLACE INTO `App` (`id`,`moniqibaoming`,`moniqibanbenhao`,`moniqileixing`,`appStatus`,`pingfen`,`ish5`,`progress`,`appshipinfenmian`,`downloadcount`,`downloadId`,`name`,`appshipin`,`size`,`tagname`,`logo`,`saveTime`,`downurl`,`newdownurl`,`sourceurl`,`presskey`,`savePath`,`romPath`,`emuname`,`emusupport`,`isext`,`moniqiurl`,`newbaoname`,`isnetwork`,`libPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `remote_keys` (`label`,`nextKey`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // The object's runtime type must match the mode: mode 0 casts it to App and any other mode
        // to RemoteKey, so a mismatched entity throws ClassCastException before anything is bound.
        switch (this.switching_field) {
            case 0: {
                App app2 = (App) object;
                // A null string is written as SQL NULL through bindNull instead of being passed to
                // bindString. The same check repeats for every String column below.
                if (app2.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, app2.getId());
                }
                if (app2.getMoniqibaoming() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, app2.getMoniqibaoming());
                }
                if (app2.getMoniqibanbenhao() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, app2.getMoniqibanbenhao());
                }
                if (app2.getMoniqileixing() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, app2.getMoniqileixing());
                }
                // appStatus is bound as an integer with no null branch, unlike the string columns.
                sqliteStatement.bindLong(5, app2.getAppStatus());
                if (app2.getPingfen() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, app2.getPingfen());
                }
                // Booleans are stored as 1 or 0. AppDao.findById reads any nonzero value back as
                // true.
                sqliteStatement.bindLong(7, (long) (app2.isIsh5() ? 1 : 0));
                // progress is written as a double, but findById reads it back with getFloat, so it
                // round-trips only at float precision.
                sqliteStatement.bindDouble(8, app2.getProgress());
                if (app2.getAppshipinfenmian() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, app2.getAppshipinfenmian());
                }
                if (app2.getDownloadcount() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, app2.getDownloadcount());
                }
                sqliteStatement.bindLong(11, app2.getDownloadId());
                if (app2.getName() == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, app2.getName());
                }
                if (app2.getAppshipin() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, app2.getAppshipin());
                }
                if (app2.getSize() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, app2.getSize());
                }
                if (app2.getTagname() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, app2.getTagname());
                }
                if (app2.getLogo() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, app2.getLogo());
                }
                if (app2.getSaveTime() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, app2.getSaveTime());
                }
                if (app2.getDownurl() == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, app2.getDownurl());
                }
                if (app2.getNewdownurl() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, app2.getNewdownurl());
                }
                if (app2.getSourceurl() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, app2.getSourceurl());
                }
                if (app2.getPresskey() == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, app2.getPresskey());
                }
                if (app2.getSavePath() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, app2.getSavePath());
                }
                if (app2.getRomPath() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, app2.getRomPath());
                }
                if (app2.getEmuname() == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, app2.getEmuname());
                }
                if (app2.getEmusupport() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, app2.getEmusupport());
                }
                if (app2.getIsext() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, app2.getIsext());
                }
                if (app2.getMoniqiurl() == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, app2.getMoniqiurl());
                }
                if (app2.getNewbaoname() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, app2.getNewbaoname());
                }
                // isnetwork uses the same 1/0 encoding as ish5 at index 7.
                sqliteStatement.bindLong(29, (long) (app2.isIsnetwork() ? 1 : 0));
                if (app2.getLibPath() == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, app2.getLibPath());
                }
                // This return is required: without it, control would run on into the default block
                // and cast the App to RemoteKey.
                return;
            }
            default: {
                // The remote_keys row binds label at 1 and nextKey at 2, matching the column order
                // of the default query.
                RemoteKey remoteKey = (RemoteKey) object;
                String label = remoteKey.label;
                if (label == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, label);
                }
                // nextKey is nullable both in RemoteKey and in the remote_keys schema, so a null
                // is stored as SQL NULL.
                String nextKey = remoteKey.nextKey;
                if (nextKey == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, nextKey);
                }
                return;
            }
        }
    }
}
