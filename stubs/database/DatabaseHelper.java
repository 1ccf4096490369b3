// Stand-in for sqlite-framework's open-helper internal (FrameworkSQLiteOpenHelper's OpenHelper)
// that R8 merged into the recovered androidx.lifecycle.i_2 (kind 5, which the app never
// constructs); the served sqlite-framework keeps it inside its jar.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dbsupport.ErrorHandler;
import support.ChannelChunk;

public class DatabaseHelper extends SQLiteOpenHelper {
    public final ChannelChunk dbRef;
    public final ErrorHandler callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseHelper(Context context, String name, ChannelChunk dbRef, ErrorHandler callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        dbRef.value = db;
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dbRef.value = db;
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
