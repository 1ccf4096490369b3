// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.room.util.CursorUtil.
package b2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class d_2 {
    private d_2() {
    }

    public static int q(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
