// Stand-in for sqlite-framework's open-helper internal (FrameworkSQLiteOpenHelper's settings) that
// R8 merged into the recovered androidx.lifecycle.i_2 (kind 5, its lazy delegate, which the app
// never constructs); the served sqlite-framework keeps it inside its jar.
package database;

import android.content.Context;

import dbsupport.ErrorHandler;

public class DatabaseConfig {
    public final Context context;
    public final String name;
    public final ErrorHandler errorHandler;
    public final boolean useNoBackupDir;
    public final boolean useCache;
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, ErrorHandler errorHandler, boolean useNoBackupDir, boolean useCache) {
        this.context = context;
        this.name = name;
        this.errorHandler = errorHandler;
        this.useNoBackupDir = useNoBackupDir;
        this.useCache = useCache;
    }
}
