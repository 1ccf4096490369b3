/*
 * Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), not served by the
 * registry: it only remembers that it was pre-initialised / initialised and with which key and
 * channel; it starts nothing and sends nothing. Only the members the app calls, plus getters for
 * tests.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static volatile boolean logEnabled;
    private static volatile boolean preInit;
    private static volatile boolean init;
    private static volatile String appKey;
    private static volatile String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String ch) {
        appKey = key;
        channel = ch;
        preInit = true;
    }

    public static void init(Context context, String key, String ch, int deviceType, String pushSecret) {
        appKey = key;
        channel = ch;
        init = true;
    }

    /** Test hook: forgets every call, as after a fresh install. */
    public static void reset() {
        logEnabled = preInit = init = false;
        appKey = channel = null;
    }

    /** Test hook: whether preInit was called. */
    public static boolean wasPreInit() {
        return preInit;
    }

    /** Test hook: whether init was called. */
    public static boolean wasInit() {
        return init;
    }

    /** Test hook: the value given to setLogEnabled. */
    public static boolean isLogEnabled() {
        return logEnabled;
    }

    /** Test hook: the app key of the last preInit or init. */
    public static String getAppKey() {
        return appKey;
    }

    /** Test hook: the channel of the last preInit or init. */
    public static String getChannel() {
        return channel;
    }
}
