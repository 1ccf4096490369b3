// Stand-in for sqlite's open-helper callback (SupportSQLiteOpenHelper.Callback) under the name the
// recovered androidx.lifecycle.i_2 (kind 5, which the app never constructs) gives it.
package dbsupport;

import android.database.sqlite.SQLiteDatabase;

public abstract class ErrorHandler {
    public final int version;

    public ErrorHandler(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
