/*
 * Implements GiftDao over Room, with one adapter for each operation and all of them bound to the
 * same database. Each write runs in its own transaction, which is marked successful only after the
 * adapter call returns, so an exception rolls it back. deleteAll takes the shared mode-0
 * DeleteAllStatement before the transaction and releases it in finally after the transaction ends.
 */
package app.dao2;

import androidx.room.RoomDatabase;

public final class GiftDaoImpl
implements GiftDao {
    public final RoomDatabase database;
    public final DeleteAllStatement deleteAllAdapter;
    public final GiftDeleteAdapter giftDeleteAdapter;
    public final GiftInsertAdapter giftInsertAdapter;

    public GiftDaoImpl(RoomDatabase database) {
        this.database = database;
        this.giftInsertAdapter = new GiftInsertAdapter(database);
        this.giftDeleteAdapter = new GiftDeleteAdapter(database);
        // Mode 0 selects the DELETE FROM Gift statement.
        this.deleteAllAdapter = new DeleteAllStatement(this, database, 0);
    }

    @Override
    public final void insertAll(java.util.List<com.syradex.emu.logic.model.MyGiftBean.TempBean.Gift> gifts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes through one transaction under INSERT OR ABORT. A duplicate id
            // throws, setTransactionSuccessful is skipped, and every row of the batch is rolled
            // back.
            giftInsertAdapter.insert(gifts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void delete(com.syradex.emu.logic.model.MyGiftBean.TempBean.Gift gift) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The gift is deleted by its id alone, and an id with no matching row deletes nothing.
            giftDeleteAdapter.handle(gift);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after endTransaction and inside finally, so the shared
            // statement goes back even when the delete throws.
            deleteAllAdapter.release(statement);
        }
    }
}
