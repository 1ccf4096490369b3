/*
 * Gives Room a DELETE of one Gift row by id. bind reads only the id from the bean, so its other
 * fields play no part.
 */
package app.dao2;

import com.syradex.emu.logic.model.MyGiftBean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GiftDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public GiftDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Gift` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // The object must be a Gift, or the cast throws ClassCastException.
        sqliteStatement.bindLong(1, ((MyGiftBean.TempBean.Gift) object).getId());
    }
}
