package app.dao2;

import room.RoomDatabase;

public final class RemoteKeyDao {
    public final RoomDatabase database;
    public final AppAndRemoteKeyInsertAdapter remoteKeyInsertAdapter;
    public final DeleteAllStatement remoteKeyDeleteAdapter;

    public RemoteKeyDao(RoomDatabase database) {
        this.database = database;
        // Mode 1 of both shared classes: INSERT OR REPLACE into remote_keys, and deleting one key
        // by label.
        this.remoteKeyInsertAdapter = new AppAndRemoteKeyInsertAdapter(this, database, 1);
        this.remoteKeyDeleteAdapter = new DeleteAllStatement(this, database, 1);
    }
}
