package com.zallalio.fbagame.util;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the emulator core (libretroarch-activity), which is native code that can't be had.
 * Robolectric instruments JNIUtil (robolectric.properties: instrumentedPackages) and hands its
 * native methods to this shadow: it keeps the commands it was sent and the callback the game
 * screen registered, and answers as a core with nothing running would.
 */
@Implements(JNIUtil.class)
public class ShadowJNIUtil {
    /** Each sendCMD as "type,call,info". */
    public static final List<String> commands = new ArrayList<>();
    public static JNIUtil.JniCallBack callback;

    @Implementation
    protected static void sendCMD(int type, String call, String info) {
        commands.add(type + "," + call + "," + info);
    }

    @Implementation
    protected static void subscribeCallback(JNIUtil.JniCallBack cb) {
        callback = cb;
    }

    @Implementation
    protected static void unsubscribeCallback() {
        callback = null;
    }

    @Implementation
    protected static boolean reloadCheat(String configCheat) {
        commands.add("reloadCheat," + configCheat);
        return true;
    }

    @Implementation
    protected static boolean checkInit() {
        return true;
    }

    @Resetter
    public static void reset() {
        commands.clear();
        callback = null;
    }
}
