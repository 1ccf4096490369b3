/*
 * Gives Room two App statements from one class, chosen by the constructor int: 0 produces a DELETE
 * by id, and any other value produces a full-row UPDATE OR ABORT keyed on id. bind casts the
 * entity to App and passes it to bindApp, which switches on the same field to fill either the
 * single id placeholder or all 31. The update rewrites every column, id included, and finds the
 * row by the id bound last. UPDATE OR ABORT stops the statement if it would break a constraint.
 */
package app.dao2;

import com.syradex.emu.logic.database.App;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes an App by id, anything else updates the whole row
    public final int switching_field;

    /**
     * The mode set here decides both the SQL and the binding, since createQuery and bindApp both
     * read it.
     */
    public AppDeleteUpdateAdapter(RoomDatabase database, int switchingField) {
        super(database);
        this.switching_field = switchingField;
    }

    @Override
    public final String createQuery() {
        switch (this.switching_field) {
            case 0:
                // This statement has one placeholder, which bindApp fills with the id in mode 0.
                return "DELETE FROM `App` WHERE `id` = ?";
            default:
                // There are 31 placeholders: the 30 SET columns, in the same order as the App
                // insert statement, followed by the WHERE id at 31.
                return "UPDATE OR ABORT `App` SET `id` = ?,`moniqibaoming` = ?,`moniqibanbenhao` = ?,`moniqileixing` = ?,`appStatus` = ?,`pingfen` = ?,`ish5` = ?,`progress` = ?,`appshipinfenmian` = ?,`downloadcount` = ?,`downloadId` = ?,`name` = ?,`appshipin` = ?,`size` = ?,`tagname` = ?,`logo` = ?,`saveTime` = ?,`downurl` = ?,`newdownurl` = ?,`sourceurl` = ?,`presskey` = ?,`savePath` = ?,`romPath` = ?,`emuname` = ?,`emusupport` = ?,`isext` = ?,`moniqiurl` = ?,`newbaoname` = ?,`isnetwork` = ?,`libPath` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // Both branches do the same thing, because the mode only matters inside bindApp. The
        // entity must be an App in either mode.
        switch (this.switching_field) {
            case 0:
                bindApp(sqliteStatement, (App) object);
                return;
            default:
                bindApp(sqliteStatement, (App) object);
                return;
        }
    }

    public final void bindApp(SupportSQLiteStatement sqliteStatement, App object) {
        switch (this.switching_field) {
            case 0:
                // The delete binds only the id, so the other fields of the passed App have no
                // effect.
                if (object.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, object.getId());
                }
                return;
            default:
                // Indexes 1 to 30 follow the SET list, using the same null handling and encodings
                // as the App insert adapter.
                if (object.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, object.getId());
                }
                if (object.getMoniqibaoming() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, object.getMoniqibaoming());
                }
                if (object.getMoniqibanbenhao() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, object.getMoniqibanbenhao());
                }
                if (object.getMoniqileixing() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, object.getMoniqileixing());
                }
                sqliteStatement.bindLong(5, object.getAppStatus());
                if (object.getPingfen() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, object.getPingfen());
                }
                // Booleans are stored as 1 or 0, and findById reads any nonzero value back as
                // true.
                sqliteStatement.bindLong(7, (long) (object.isIsh5() ? 1 : 0));
                // progress is written as a double, and findById reads it back as a float.
                sqliteStatement.bindDouble(8, object.getProgress());
                if (object.getAppshipinfenmian() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, object.getAppshipinfenmian());
                }
                if (object.getDownloadcount() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, object.getDownloadcount());
                }
                sqliteStatement.bindLong(11, object.getDownloadId());
                if (object.getName() == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, object.getName());
                }
                if (object.getAppshipin() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, object.getAppshipin());
                }
                if (object.getSize() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, object.getSize());
                }
                if (object.getTagname() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, object.getTagname());
                }
                if (object.getLogo() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, object.getLogo());
                }
                if (object.getSaveTime() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, object.getSaveTime());
                }
                if (object.getDownurl() == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, object.getDownurl());
                }
                if (object.getNewdownurl() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, object.getNewdownurl());
                }
                if (object.getSourceurl() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, object.getSourceurl());
                }
                if (object.getPresskey() == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, object.getPresskey());
                }
                if (object.getSavePath() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, object.getSavePath());
                }
                if (object.getRomPath() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, object.getRomPath());
                }
                if (object.getEmuname() == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, object.getEmuname());
                }
                if (object.getEmusupport() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, object.getEmusupport());
                }
                if (object.getIsext() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, object.getIsext());
                }
                if (object.getMoniqiurl() == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, object.getMoniqiurl());
                }
                if (object.getNewbaoname() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, object.getNewbaoname());
                }
                sqliteStatement.bindLong(29, (long) (object.isIsnetwork() ? 1 : 0));
                if (object.getLibPath() == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, object.getLibPath());
                }
                // The id is bound a second time for the WHERE clause. SET id receives the same
                // value, so the row keeps its key. A null id matches no row under `id = NULL`, so
                // the update changes nothing.
                if (object.getId() == null) {
                    sqliteStatement.bindNull(31);
                } else {
                    sqliteStatement.bindString(31, object.getId());
                }
                return;
        }
    }
}
