/*
 * Concrete Room database behind AppDatabase: it creates the SQLite open helper, registers the App,
 * Gift and remote_keys tables for change tracking, and hands out DAOs. Each DAO is created on
 * first request and then reused, through double-checked locking on this object with volatile
 * fields, so concurrent callers share one DAO of each kind. clearAllTables empties all three
 * tables inside one transaction, and onOpened stores the opened connection and starts invalidation
 * tracking on it.
 */
package com.syradex.emu.logic.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import app.dao2.AppDao;
import app.dao2.GiftDao;
import app.dao2.GiftDaoImpl;
import app.dao2.RemoteKeyDao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile AppDao appDao;

  public volatile GiftDaoImpl giftDao;

  public volatile RemoteKeyDao remoteKeysDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The same identity hash is passed as both the identity hash and the legacy hash that
    // RoomOpenHelper checks a stored schema against.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabaseDelegate(this), AppDatabaseDelegate.IDENTITY_HASH, AppDatabaseDelegate.IDENTITY_HASH);
    final Context context = configuration.context;
    Intrinsics.checkNotNullParameter(context, "context");
    final String name = configuration.name;
    // fails early when the configured factory is missing or of another type
    SupportSQLiteOpenHelper.Factory migrationContainer = configuration.sqliteOpenHelperFactory;
    migrationContainer.getClass();
    return migrationContainer.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());

  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewsMap = new HashMap(0);
    // Observers are told only about changes to these three tables; no shadow tables or views are
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap,_viewsMap, "App", "Gift", "remote_keys");
  }

  @Override
  protected final Map getRequiredTypeConverters() {
    final HashMap _result = new HashMap();
    // No DAO declares a required type converter.
    _result.put(AppDao.class, Collections.emptyList());
    _result.put(GiftDao.class, Collections.emptyList());
    _result.put(RemoteKeyDao.class, Collections.emptyList());
    return _result;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecs = new HashSet();
    return _autoMigrationSpecs;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // There are no auto migrations; schema changes go only through the migrations added in
    // AppDatabase.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final AppDao appDao() {
    // The first read skips locking once the DAO exists; the second check inside synchronized stops
    // two threads from each creating one. The same pattern is used by giftDao and remoteKeysDao.
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        if(appDao == null) {
          appDao = new AppDao(this);
        }
        return appDao;
      }
    }
  }

  @Override
  public final GiftDao giftDao() {
    if (giftDao != null) {
      return giftDao;
    } else {
      synchronized(this) {
        if(giftDao == null) {
          giftDao = new GiftDaoImpl(this);
        }
        return giftDao;
      }
    }
  }

  @Override
  public final RemoteKeyDao remoteKeysDao() {
    if (remoteKeysDao != null) {
      return remoteKeysDao;
    } else {
      synchronized(this) {
        if(remoteKeysDao == null) {
          remoteKeysDao = new RemoteKeyDao(this);
        }
        return remoteKeysDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread, because the deletes below block.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls back, so either all three tables are emptied or none is.
      beginTransaction();
      _db.execSQL("DELETE FROM `App`");
      _db.execSQL("DELETE FROM `Gift`");
      _db.execSQL("DELETE FROM `remote_keys`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  // Called by AppDatabaseDelegate when the database is opened.
  final void onOpened(SupportSQLiteDatabase db) {
    // Keeps the open connection on the base RoomDatabase, then starts invalidation tracking on
    // that same connection.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
