/*
 * Builds the insert statement for one Gift row and binds a bean's six fields by position. Because
 * it uses INSERT OR ABORT, a row whose id already exists makes the statement fail instead of
 * replacing the old row.
 */
package app.dao2;

import com.syradex.emu.logic.model.MyGiftBean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GiftInsertAdapter extends EntityInsertionAdapter {
    public GiftInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column order sets placeholders 1 to 6. desc is quoted because DESC is an SQL
        // keyword.
        return "INSERT OR ABORT INTO `Gift` (`id`,`gameid`,`logo`,`title`,`desc`,`libaoKey`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        MyGiftBean.TempBean.Gift gift = (MyGiftBean.TempBean.Gift) object;
        // id is bound as an integer with no null branch.
        sqliteStatement.bindLong(1, gift.getId());
        // gameid is declared NOT NULL in the Gift table that VersionMigration creates, so a null
        // bound here makes the insert fail with a constraint error.
        if (gift.getGameid() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, gift.getGameid());
        }
        if (gift.getLogo() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, gift.getLogo());
        }
        if (gift.getTitle() == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, gift.getTitle());
        }
        if (gift.getDesc() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, gift.getDesc());
        }
        if (gift.getLibaoKey() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, gift.getLibaoKey());
        }
    }
}
