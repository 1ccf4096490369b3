/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsAdSDK), not served by the registry: it
 * serves blank ads without any network (see BlankAdLoadManager). Only the members the app calls.
 */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new BlankAdLoadManager();
    private static volatile SdkConfig config;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    /**
     * Answers even before init (the real SDK answers null then), so that a screen waiting for a
     * splash ad never waits for ever when init was skipped.
     */
    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** Test hook: the config given to init, or null. */
    public static SdkConfig getConfig() {
        return config;
    }
}
