package app.dao2;

import com.syradex.emu.logic.model.MyGiftBean;

import room.EntityAdapter;
import room.RoomDatabase;

import sqlite.SupportSQLiteStatement;

/**
 * Deletes a Gift by its numeric id. An id with no row deletes nothing and is not an error.
 */
public final class GiftDeleteAdapter extends EntityAdapter {
    public GiftDeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Gift` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // Only the id is read, but the object must still be a Gift for the cast.
        sqliteStatement.bindLong(1, ((MyGiftBean.TempBean.Gift) object).getId());
    }
}
