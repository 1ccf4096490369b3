// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.room.util.CursorUtil.
package util;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
