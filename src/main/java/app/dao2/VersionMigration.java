package app.dao2;

import androidx.room.migration.Migration;

public final class VersionMigration
extends Migration {
    // 1 migrates from version 2 to 3, anything else from 1 to 2
    public final int switching_field;

    public VersionMigration(int n) {
        // n = 1 gives versions 2 to 3; n = 0, or any other value, gives 1 to 2.
        super(n != 1 ? 1 : 2, n != 1 ? 2 : 3);
        this.switching_field = n;
    }

    // Version 2 brings the Gift table (the cached "my gifts"), version 3 the remote_keys table
    // that pages them.
    public static final String CREATE_GIFT = "CREATE TABLE IF NOT EXISTS `Gift` (`id` INTEGER NOT NULL, `gameid` TEXT NOT NULL, `logo` TEXT, `title` TEXT, `desc` TEXT, `libaoKey` TEXT, PRIMARY KEY(`id`))";
    public static final String CREATE_REMOTE_KEYS = "CREATE TABLE IF NOT EXISTS `remote_keys` (`label` TEXT NOT NULL, `nextKey` TEXT, PRIMARY KEY(`label`))";

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL(switching_field != 1 ? CREATE_GIFT : CREATE_REMOTE_KEYS);
    }
}
