package com.syradex.emu.logic.database;

import b1.w_2;

import app.dao2.AppDao;
import app.dao2.GiftDao;
import app.dao2.RemoteKeyDao;
import app.dao2.VersionMigration;

import i1.b_2;

/**
 * Declares the three DAOs. AppDatabase_Impl creates each one at most once per database instance,
 * on first access.
 */
public abstract class AppDatabase extends w_2 {
    public static AppDatabase INSTANCE;
    public static final VersionMigration MIGRATION_FROM_0 = new VersionMigration(0);
    public static final VersionMigration MIGRATION_FROM_1 = new VersionMigration(1);
    public static final b_2 pagingConfig = new b_2(10, 0);

    public abstract AppDao appDao();

    public abstract GiftDao giftDao();

    public abstract RemoteKeyDao remoteKeysDao();
}
