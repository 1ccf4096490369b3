package app.dao2;

import room.RoomDatabase;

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
        // Mode 0 selects the statement that clears the whole Gift table.
        this.deleteAllAdapter = new DeleteAllStatement(this, database, 0);
    }
}
