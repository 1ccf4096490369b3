/*
 * Reads and writes App rows through Room's low-level query and statement API. The constructor
 * gives one database to three adapters: an insert adapter in mode 0, a delete-by-id adapter in
 * mode 0 and a full-row update adapter in mode 1. findById runs a pooled one-argument SELECT and
 * copies the first row, column by column, into a new App, returning null when nothing matches.
 * insert binds one App through the insert adapter and executes it inside its own transaction.
 */
package app.dao2;

import android.database.Cursor;

import com.syradex.emu.logic.database.App;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import util.CursorUtil;

import java.util.TreeMap;

public final class AppDao {
    public final RoomDatabase database;
    public final AppAndRemoteKeyInsertAdapter __insertionAdapterOfApp;
    public final AppDeleteUpdateAdapter __deletionAdapterOfApp;
    public final AppDeleteUpdateAdapter __updateAdapterOfApp;

    public AppDao(RoomDatabase database) {
        this.database = database;
        // Mode 0 makes the shared insert adapter produce the App statement rather than the
        // remote_keys one.
        this.__insertionAdapterOfApp = new AppAndRemoteKeyInsertAdapter(this, database, 0);
        this.__deletionAdapterOfApp = new AppDeleteUpdateAdapter(database, 0);
        // Mode 1 selects the UPDATE OR ABORT statement, while the deletion adapter above uses mode
        // 0 for DELETE by id.
        this.__updateAdapterOfApp = new AppDeleteUpdateAdapter(database, 1);
    }

    public final App findById(String object) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // acquire takes a query object from Room's shared pool, sized for one argument. It is
        // handed back by release in the finally block, even when reading fails.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire( "SELECT * FROM App WHERE id = ? limit 1", 1);
        // A null id binds NULL. Because `id = NULL` is never true in SQL, a null argument matches
        // no row and the method returns null.
        if (object == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, object);
        }
        RoomDatabase database = this.database;
        // Room rejects this blocking call when the thread is inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        App app;
        try {
            // Indexes are looked up by column name once, before any row is read, so the mapping
            // does not depend on the column order of SELECT *.
            int n = CursorUtil.columnIndex(cursor, "id");
            int n2 = CursorUtil.columnIndex(cursor, "moniqibaoming");
            int n3 = CursorUtil.columnIndex(cursor, "moniqibanbenhao");
            int n4 = CursorUtil.columnIndex(cursor, "moniqileixing");
            int n5 = CursorUtil.columnIndex(cursor, "appStatus");
            int n6 = CursorUtil.columnIndex(cursor, "pingfen");
            int n7 = CursorUtil.columnIndex(cursor, "ish5");
            int n8 = CursorUtil.columnIndex(cursor, "progress");
            int n9 = CursorUtil.columnIndex(cursor, "appshipinfenmian");
            int n10 = CursorUtil.columnIndex(cursor, "downloadcount");
            int n11 = CursorUtil.columnIndex(cursor, "downloadId");
            int n12 = CursorUtil.columnIndex(cursor, "name");
            int n13 = CursorUtil.columnIndex(cursor, "appshipin");
            int n14 = CursorUtil.columnIndex(cursor, "size");
            int n15 = CursorUtil.columnIndex(cursor, "tagname");
            int n16 = CursorUtil.columnIndex(cursor, "logo");
            int n17 = CursorUtil.columnIndex(cursor, "saveTime");
            int n18 = CursorUtil.columnIndex(cursor, "downurl");
            int n19 = CursorUtil.columnIndex(cursor, "newdownurl");
            int n20 = CursorUtil.columnIndex(cursor, "sourceurl");
            int n21 = CursorUtil.columnIndex(cursor, "presskey");
            int n22 = CursorUtil.columnIndex(cursor, "savePath");
            int n23 = CursorUtil.columnIndex(cursor, "romPath");
            int n24 = CursorUtil.columnIndex(cursor, "emuname");
            int n25 = CursorUtil.columnIndex(cursor, "emusupport");
            int n26 = CursorUtil.columnIndex(cursor, "isext");
            int n27 = CursorUtil.columnIndex(cursor, "moniqiurl");
            int n28 = CursorUtil.columnIndex(cursor, "newbaoname");
            int n29 = CursorUtil.columnIndex(cursor, "isnetwork");
            int n30 = CursorUtil.columnIndex(cursor, "libPath");
            // moveToFirst is false on an empty result, which leaves app null. Because of limit 1,
            // at most one row is ever mapped.
            boolean bl27 = cursor.moveToFirst();
            app = null;
            if (bl27) {
                app = new App();
                // Each string column is checked with isNull, so SQL NULL becomes a Java null.
                app.setId(cursor.isNull(n) ? null : cursor.getString(n));
                app.setMoniqibaoming(cursor.isNull(n2) ? null : cursor.getString(n2));
                app.setMoniqibanbenhao(cursor.isNull(n3) ? null : cursor.getString(n3));
                app.setMoniqileixing(cursor.isNull(n4) ? null : cursor.getString(n4));
                app.setAppStatus(cursor.getInt(n5));
                app.setPingfen(cursor.isNull(n6) ? null : cursor.getString(n6));
                // Any nonzero value reads as true, which matches the 1/0 written by the insert and
                // update adapters.
                app.setIsh5(cursor.getInt(n7) != 0);
                app.setProgress(cursor.getFloat(n8));
                app.setAppshipinfenmian(cursor.isNull(n9) ? null : cursor.getString(n9));
                app.setDownloadcount(cursor.isNull(n10) ? null : cursor.getString(n10));
                app.setDownloadId(cursor.getInt(n11));
                app.setName(cursor.isNull(n12) ? null : cursor.getString(n12));
                app.setAppshipin(cursor.isNull(n13) ? null : cursor.getString(n13));
                app.setSize(cursor.isNull(n14) ? null : cursor.getString(n14));
                app.setTagname(cursor.isNull(n15) ? null : cursor.getString(n15));
                app.setLogo(cursor.isNull(n16) ? null : cursor.getString(n16));
                app.setSaveTime(cursor.isNull(n17) ? null : cursor.getString(n17));
                app.setDownurl(cursor.isNull(n18) ? null : cursor.getString(n18));
                app.setNewdownurl(cursor.isNull(n19) ? null : cursor.getString(n19));
                app.setSourceurl(cursor.isNull(n20) ? null : cursor.getString(n20));
                app.setPresskey(cursor.isNull(n21) ? null : cursor.getString(n21));
                app.setSavePath(cursor.isNull(n22) ? null : cursor.getString(n22));
                app.setRomPath(cursor.isNull(n23) ? null : cursor.getString(n23));
                app.setEmuname(cursor.isNull(n24) ? null : cursor.getString(n24));
                app.setEmusupport(cursor.isNull(n25) ? null : cursor.getString(n25));
                app.setIsext(cursor.isNull(n26) ? null : cursor.getString(n26));
                app.setMoniqiurl(cursor.isNull(n27) ? null : cursor.getString(n27));
                app.setNewbaoname(cursor.isNull(n28) ? null : cursor.getString(n28));
                app.setIsnetwork(cursor.getInt(n29) != 0);
                app.setLibPath(cursor.isNull(n30) ? null : cursor.getString(n30));
            }
        }
        finally {
            // Closing the cursor before releasing the query returns both to their owners even if
            // mapping throws partway through.
            cursor.close();
            query.release();
        }
        return app;
    }

    /**
     * Returns the value of executeInsert, which is the new row's rowid, or -1 if SQLite inserted
     * nothing.
     */
    public final long insert(App object) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long l;
        try {
            AppAndRemoteKeyInsertAdapter appAndRemoteKeyInsertAdapter = this.__insertionAdapterOfApp;
            // acquire hands out the adapter's shared compiled statement. The inner finally
            // releases it before the transaction ends, whether or not binding and executing
            // succeed.
            SupportSQLiteStatement sqliteStatement = appAndRemoteKeyInsertAdapter.acquire();
            try {
                appAndRemoteKeyInsertAdapter.bind(sqliteStatement, object);
                l = sqliteStatement.executeInsert();
            }
            finally {
                appAndRemoteKeyInsertAdapter.release(sqliteStatement);
            }
            // This line is reached only if the insert did not throw. Otherwise endTransaction
            // rolls the insert back.
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
        return l;
    }
}
