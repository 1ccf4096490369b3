/*
 * Holds the parts used to assemble a loading setup. Its non-final fields are public and start null
 * for other code to set, while the constructor fixes a CompactMap, an n0_2 built with 2, l as 4,
 * and an IndexedFactory.
 */
package com.bumptech.glide;

import androidx.lifecycle.n0_2;

import factory.IndexedFactory;

import load.LoadEngine;

import java.util.List;

import keys.SharedKey;

import cache.CacheEngine;
import cache.CachePool;
import collect.CompactMap;
import disk.DiskFactory;
import disk.DiskSizer;
import disk.DiskStore;
import workers.WorkerPool;

public final class f_2 {
    public CacheEngine e;
    public CachePool d;
    public List p;
    public DiskStore f;
    public WorkerPool g;
    public WorkerPool h;
    public DiskFactory i;
    public DiskSizer j;
    public WorkerPool o;
    public SharedKey k;
    public SharedKey n;
    public LoadEngine c;
    public final CompactMap a;
    public final n0_2 b;
    public final IndexedFactory m;
    public final int l;

    public f_2() {
        this.a = new CompactMap();
        this.b = new n0_2(2);
        this.l = 4;
        // This comes last, after the other finals are assigned, so the factory receives a fully
        // initialized builder.
        this.m = new IndexedFactory(28, this);
    }
}
