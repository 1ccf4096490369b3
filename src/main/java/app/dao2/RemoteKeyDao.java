/*
 * Reads and deletes remote_keys rows by label, and holds a mode-1 insert adapter for writing them.
 * getCachedRemoteKey runs a pooled one-argument SELECT and builds a RemoteKey from the first row.
 * deleteByLabel binds the label into the shared mode-1 DeleteAllStatement and executes it in its
 * own transaction.
 */
package app.dao2;

import androidx.room.RoomDatabase;

public final class RemoteKeyDao {
    public final RoomDatabase database;
    public final AppAndRemoteKeyInsertAdapter remoteKeyInsertAdapter;
    public final DeleteAllStatement remoteKeyDeleteAdapter;

    public RemoteKeyDao(RoomDatabase database) {
        this.database = database;
        // Mode 1 makes both adapters target remote_keys: the insert statement here and the DELETE
        // by label on the next line.
        this.remoteKeyInsertAdapter = new AppAndRemoteKeyInsertAdapter(this, database, 1);
        this.remoteKeyDeleteAdapter = new DeleteAllStatement(this, database, 1);
    }

    // The stored key for label, or null when there is none.
    public final RemoteKey getCachedRemoteKey(String label) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE label = ?", 1);
        query.bindString(1, label);
        database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // An empty result returns early, and finally still closes the cursor and releases the
            // pooled query.
            if (!cursor.moveToFirst()) {
                return null;
            }
            int nextKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nextKey");
            // Only nextKey is read from the row. The label is taken from the argument, which the
            // WHERE clause already matched.
            return new RemoteKey(label, cursor.isNull(nextKey) ? null : cursor.getString(nextKey));
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void deleteByLabel(String label) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = remoteKeyDeleteAdapter.acquire();
        // The label is bound before the transaction begins. The statement is shared, so it is
        // released in finally.
        statement.bindString(1, label);
        database.beginTransaction();
        try {
            // If no row has this label, zero rows are deleted and no error is raised.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            remoteKeyDeleteAdapter.release(statement);
        }
    }
}
