package com.syradex.emu.logic.database;

import android.content.Context;

import b1.a0_2;
import b1.b_2;
import b1.m_2;

import app.util.c_2;

import c1.a_2;

import app.dao2.AppDao;
import app.dao2.GiftDao;
import app.dao2.GiftDaoImpl;
import app.dao2.RemoteKeyDao;

import h1.e_2;

import app.concurrent.AppHelper;

import i1.h_2;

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
  public final e_2 e(b_2 configuration) {
    final a0_2 _openCallback = new a0_2(configuration, new AppHelper(this));
    final Context context = configuration.a;
    c_2.p(context, "context");
    final String name = configuration.b;
    // fails early when the configured factory is missing or of another type
    l9.b_2 migrationContainer = (l9.b_2) configuration.c;
    migrationContainer.getClass();
    return new h_2(context, name, _openCallback, false, false);

  }

  @Override
  public final m_2 d() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewsMap = new HashMap(0);
    // Watches the App, Gift and remote_keys tables, with no shadow tables or views.
    return new m_2(this, _shadowTablesMap,_viewsMap, "App", "Gift", "remote_keys");
  }

  @Override
  public final Map i() {
    final HashMap _result = new HashMap();
    _result.put(AppDao.class, Collections.emptyList());
    _result.put(GiftDao.class, Collections.emptyList());
    _result.put(RemoteKeyDao.class, Collections.emptyList());
    return _result;
  }

  @Override
  public final Set h() {
    final HashSet _autoMigrationSpecs = new HashSet();
    return _autoMigrationSpecs;
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecs) {
    return Arrays.asList(new a_2[0]);
  }

  @Override
  public final AppDao appDao() {
    // Double-checked lazy initialisation. The volatile field lets the unlocked read see a fully
    // built DAO, and the second check inside the lock stops two threads each creating one.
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
    // Same pattern. The field holds GiftDaoImpl while the method returns the GiftDao type.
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
}
