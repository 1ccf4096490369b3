/*
 * Wraps the application context and carries the shared loading objects passed to the constructor.
 * The l_2 argument is wrapped in a LazyValue rather than kept directly, and b casts that value to
 * k_2 on each call. a builds one locked RequestSettings on first use and returns the same object
 * afterward.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.n0_2;

import factory.IndexedFactory;

import load.LazyValue;
import load.LoadEngine;

import cache.CacheEngine;

import collect.CompactMap;

import java.util.List;
import java.util.Map;

import keys.SharedKey;

import request.RequestSettings;

public final class g_2 extends ContextWrapper {
    public static final a_2 k;
    public final LazyValue b;
    public final CacheEngine a;
    public final SharedKey c;
    public final n0_2 h;
    public final IndexedFactory d;
    public final int i;
    public final Map f;
    public final List e;
    public RequestSettings j;
    public final LoadEngine g;

    static {
        // A single a_2 shared by every g_2; since all a_2 instances compare equal, it matches any
        // other.
        k = new a_2();
    }

    public g_2(final Context context, final CacheEngine engine, final l_2 glide, final SharedKey memoryCache, final IndexedFactory bitmapPool, final CompactMap transcoders, final List components, final LoadEngine sourceDecoderFactory, final n0_2 lifecycleRegistry, final int logLevel) {
        // The base is the application context, so the passed context itself is not retained.
        super(context.getApplicationContext());
        this.a = engine;
        this.c = memoryCache;
        this.d = bitmapPool;
        this.e = components;
        this.f = transcoders;
        this.g = sourceDecoderFactory;
        this.h = lifecycleRegistry;
        this.i = logLevel;
        this.b = new LazyValue(glide);
    }

    /**
     * The method is synchronized, so concurrent first calls still create only one RequestSettings.
     */
    public final synchronized RequestSettings a() {
        if (this.j == null) {
            this.d.getClass();
            RequestSettings settings = new RequestSettings();
            // The settings are marked locked before being published in j.
            settings.locked = true;
            this.j = settings;
        }
        return this.j;
    }

    public final k_2 b() {
        return (k_2) this.b.get();
    }
}
