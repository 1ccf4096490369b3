/*
 * Room database holding the App, Gift and remote key tables through three DAOs, reached through
 * one lazily built, process-wide instance.
 */
package com.syradex.emu.logic.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syradex.emu.MyApplication;

import app.dao2.AppDao;
import app.dao2.GiftDao;
import app.dao2.RemoteKeyDao;
import app.dao2.VersionMigration;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase INSTANCE;
    /**
     * Migrations that start from versions 0 and 1; both go to the builder in Companion.
     */
    public static final VersionMigration MIGRATION_FROM_0 = new VersionMigration(0);
    public static final VersionMigration MIGRATION_FROM_1 = new VersionMigration(1);
    public static final Companion pagingConfig = new Companion();

    public abstract AppDao appDao();

    public abstract GiftDao giftDao();

    public abstract RemoteKeyDao remoteKeysDao();

    public static AppDatabase getInstance() {
        return pagingConfig.getInstance();
    }

    // Builds the one database of the app on first use, with the migrations to version 3.
    public static final class Companion {
        /**
         * Synchronized, so concurrent first calls build only one database and later calls return
         * the cached INSTANCE; MyApplication.instance must be set before the first call.
         */
        public final synchronized AppDatabase getInstance() {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(MyApplication.instance, AppDatabase.class, "app_database")
                        .addMigrations(MIGRATION_FROM_0, MIGRATION_FROM_1).build();
            }
            return INSTANCE;
        }
    }
}
