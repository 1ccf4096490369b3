/*
 * Turns a Gift query cursor into a list of Gift beans, reading columns by position 0 to 5 in the
 * order id, gameid, logo, title, desc, libaoKey. The loop starts with moveToNext, so the cursor
 * must sit before its first row, and it is read to the end.
 */
package app.dao2;

import android.database.Cursor;

import com.syradex.emu.logic.model.MyGiftBean;

import app.sync.CursorQuery;

import java.util.ArrayList;

public final class GiftCursorMapper extends CursorQuery {
    @Override
    public final ArrayList map(Cursor cursor) {
        // The list is presized to the cursor's row count, so it does not grow while rows are
        // added.
        ArrayList<MyGiftBean.TempBean.Gift> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Column 0 is read as an int with no null check. The string columns after it turn SQL
            // NULL into Java null.
            int n = cursor.getInt(0);
            String gameid = cursor.isNull(1) ? null : cursor.getString(1);
            String logo = cursor.isNull(2) ? null : cursor.getString(2);
            String title = cursor.isNull(3) ? null : cursor.getString(3);
            String desc = cursor.isNull(4) ? null : cursor.getString(4);
            String libaoKey = cursor.isNull(5) ? null : cursor.getString(5);
            list.add(new MyGiftBean.TempBean.Gift(n, gameid, logo, title, desc, libaoKey));
        }
        return list;
    }

    protected GiftCursorMapper() {
        super(null, null, null);
    }
}
