package app.util;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.ViewGroup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import config.Config;
import device.DeviceInfo;
import diagnostics.ErrorLog;
import kotlinx.coroutines.CoroutineExceptionHandler;
import keys.ExceptionKey;
import logging.Logger;
import kotlinx.coroutines.CoroutineScope;
import settings.AppConfig;
import storage.ViewFinder;
import symbols.NullKey;
import kotlin.Pair;
import androidx.core.view.ViewGroupKt;
import android.view.View;
import kotlin.sequences.Sequence;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import org.json.JSONObject;

/**
 * Container class for various utility functions.
 */
public abstract class AppUtil {

    public static boolean initialized = false;

    public static String deviceId;

    public static String deviceToken;

    public static Config config;

    public static final Config emptyConfig = new Config(null, null, null);

    /**
     * Platform codes, the first one standing for all platforms.
     */
    public static final String[] platformCodes = new String[]{
            "", "fba", "fc", "sfc", "gba", "gbc", "nds", "md", "n64"};

    /**
     * Platform names for display.
     */
    public static final String[] platformNames = new String[]{
            "全部", "街机", "fc", "sfc", "gba", "gbc", "nds", "md", "n64"};

    public static int fallbackMode = 3;

    public static String appIdFirst = "APP_ID_1";

    public static String appIdSecond = "APP_ID_2";

    public static String appIdThird = "APP_ID_3";

    public static int selectedIndex = -1;

    /**
     * File extensions identified as ROMs.
     */
    public static final String[] romExtensions = new String[]{
            ".zip", ".nes", ".gba", ".gbc", ".gb", ".bin", ".md", ".smd", ".gen", ".sfc", ".smc", ".n64", ".z64", ".nds"};

    public static String helpUrl = "http://download.example/az/app/xieyi/text-info-h51/index.html";

    // The VIP screen's service agreement; the app has one agreement page.
    public static String SERVICE_AGREEMENT_URL = helpUrl;

    /**
     * Tutorial web address.
     */
    public static String tutorialUrl = "http://app.example/az/app/jiaocheng/1/index.html";

    /**
     * ROM page web address.
     */
    public static String romUrl = "http://app.example/az/app/rom/index.html";

    public static String mobileUrl = "http://app.example/az/app/m/index.html";

    /**
     * Download address of the app's apk.
     */
    public static String apkUrl = "http://app.example/az/app/fenxiang/app.apk";

    public static int minVersion = 1;

    public static int maxVersion = 1;

    /**
     * Parses a {@link DeviceInfo} from a JSON string.
     *
     * @param jsonData JSON data to parse
     * @return the parsed {@link DeviceInfo}, or null if there is none
     */
    public static DeviceInfo parseDeviceInfo(String jsonData) {
        // Stays null when the input is null or empty and when parsing fails.
        DeviceInfo deviceInfo = null;

        try {
            // Null or empty input returns null without reaching the parser or logging anything.
            if (!StringUtils.isEmpty(jsonData)) {
                JSONObject json = new JSONObject(jsonData);
                // optString gives empty strings for missing keys, so a JSON object lacking them
                // still yields a DeviceInfo.
                deviceInfo = new DeviceInfo(
                        json.optString("apdid"),
                        json.optString("deviceInfoHash"),
                        json.optString("timestamp"));
            }
        } catch (Exception e) {
            // Malformed JSON is logged and swallowed, and the caller only sees null.
            Logger.logException(e);
        }

        return deviceInfo;
    }

    /**
     * Reads a cached {@link DeviceInfo}.
     *
     * @return retrieved cached {@link DeviceInfo}, or null if there is none
     */
    public synchronized static DeviceInfo readCachedDeviceInfo() {
        // This is the same store and key as the fallback in loadDeviceInfo. All synchronized
        // statics here share the AppUtil class lock.
        String cachedDeviceData = ViewFinder.getGlobalString("wxcasxx_v3", "wxcasxx");
        return StringUtils.isEmpty(cachedDeviceData) ? null : parseDeviceInfo(cachedDeviceData);
    }

    /**
     * Loads the stored device data bundle, falling back to the cached one.
     *
     * @param context Context object handy for accessing storage
     * @return a DeviceInfo object, if it exists, null otherwise
     */
    public static synchronized DeviceInfo loadDeviceInfo(Context context) {
        // Stored data wins. The global cache is read only when this is null or empty.
        String deviceData = ViewFinder.getString(context, "vkeyid_profiles_v3", "deviceid");

        // Nothing stored for the context, use the cached data instead
        if (StringUtils.isEmpty(deviceData)) {
            deviceData = ViewFinder.getGlobalString("wxcasxx_v3", "wxcasxx");
        }

        return parseDeviceInfo(deviceData);
    }

    /**
     * Loads the stored device data bundle only.
     *
     * @param context the Context to use
     * @return a DeviceInfo object, if it exists, null otherwise
     */
    public synchronized static DeviceInfo loadStoredDeviceInfo(Context context) {
        String deviceData = ViewFinder.getString(context, "vkeyid_profiles_v3", "deviceid");

        if (StringUtils.isEmpty(deviceData)) {
            return null;
        }

        return parseDeviceInfo(deviceData);
    }

    /**
     * Encodes the value as four big-endian bytes.
     */
    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        // Each step keeps the low 8 bits, and the byte cast handles negative remainders too, so -1
        // gives four 0xFF bytes. For example, 258 gives {0, 0, 1, 2}.
        src[3] = (byte) (value % 256);
        value = value >> 8;
        src[2] = (byte) (value % 256);
        value = value >> 8;
        src[1] = (byte) (value % 256);
        src[0] = (byte) ((value >> 8) % 256);
        return src;
    }

    /**
     * Selects a camera index.
     *
     * @param cameraFacing the requested camera index. If negative, the first back-facing camera
     *                     is selected, or camera 0 if there is none.
     * @return the index of selected camera, or -1 if there are no cameras or the requested
     * index is out of range
     */
    public static int findCameraId(int cameraFacing) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("b2.a", "No cameras!");
            return -1;
        }

        // This must be taken before the loop reuses cameraFacing as its counter.
        boolean explicitRequest = (cameraFacing >= 0);
        if (!explicitRequest) {
            // Look for the first back-facing camera
            for (cameraFacing = 0; cameraFacing < numberOfCameras; cameraFacing++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraFacing, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }

        // If the search finds no back-facing camera, the counter ends equal to numberOfCameras and
        // the else branch returns 0.
        if (cameraFacing < numberOfCameras) {
            return cameraFacing;
        } else {
            // requested camera does not exist; without a request fall back to the first one
            return explicitRequest ? -1 : 0;
        }
    }

    public static int roundHalfUp(float value) {
        // Halves round away from zero because the int cast truncates toward zero: 2.5 gives 3 and
        // -2.5 gives -3.
        return (int) (value + (value < 0 ? -0.5F : 0.5F));
    }

    /**
     * Wraps the given view group.
     *
     * @param viewGroup the view group to wrap
     * @return a {@link ViewHolderScope} around the view group
     */
    public static final Sequence<View> wrapInHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        return ViewGroupKt.getChildren(viewGroup);
    }

    // The same children, under the name Kotlin callers use.
    public static final Sequence<View> childViews(ViewGroup viewGroup) {
        return wrapInHolder(viewGroup);
    }

    public static void logCompressionError(Throwable e) {
        // A null throwable is ignored, and nothing is written unless AppConfig is enabled.
        if (e != null) {
            AppConfig config = AppConfig.getInstance();

            if (config.enabled) {
                String err;
                StringWriter message = new StringWriter();
                PrintWriter printer = new PrintWriter(message);
                e.printStackTrace(printer);
                // Flushed so the writer holds the whole stack trace before toString.
                printer.flush();
                err = message.toString();

                StringBuffer logBuilder = new StringBuffer();
                logBuilder.append("an exception appeared in the process of compression! ");
                logBuilder.append("exception information:\n");
                logBuilder.append("thread-name:" + Thread.currentThread().getName() + "\n");
                logBuilder.append("exception-message:" + e.getMessage() + "\n");
                logBuilder.append("stacktrace:" + err);

                ErrorLog.write(logBuilder.toString());
            }
        }
    }

    /**
     * Sums the given values.
     */
    public static int sumArray(int[] nums) {
        int summa = 0;
        // An empty array gives 0, and overflow wraps without error.
        for (int num : nums) {
            summa += num;
        }
        return summa;
    }

    /**
     * Returns an immutable map holding the first entry of the given map.
     */
    public static final Map firstEntryAsMap(LinkedHashMap source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // Takes the first entry in the map's iteration order. An empty map throws
        // NoSuchElementException here.
        Map.Entry entry = (Map.Entry) source.entrySet().iterator().next();
        Map<Object, Object> map = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(map, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return map;
    }

    /**
     * Generate an immutable map with the given pair.
     */
    public static final Map pairToMap(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map<Object, Object> map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
        return map;
    }

    /**
     * Capacity for a hash map expected to hold the given number of entries.
     * Negative values are returned unchanged.
     */
    public static final int growCapacity(int initialCapacity) {
        // Sized so the entries fit under a 0.75 load factor without a resize: 12 gives 12 / 0.75 +
        // 1 = 17. From 2^30 (1073741824) up, the result is Integer.MAX_VALUE.
        return initialCapacity < 0 ? initialCapacity :
                initialCapacity < 3 ? initialCapacity + 1 : (initialCapacity < 1073741824 ? (int) ((float) initialCapacity / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }

    /**
     * Returns the encoded path of the URL, followed by its encoded query if there is one.
     */
    public static String pathWithQuery(HttpUrl httpUrl) {
        // Only a null query drops the '?'. A present but empty query still leaves a trailing "?".
        return httpUrl.encodedPath() + ((httpUrl.encodedQuery() != null) ? ("?" + httpUrl.encodedQuery()) : "");
    }

    /**
     * Passes the exception to the context's handler, or to the global fallback if there is
     * none or the handler fails.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // A failure in this lookup or cast is caught below, the same as one thrown by the
            // handler.
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) context.get(ExceptionKey.HANDLER_KEY);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (final Throwable t) {
            // If the handler rethrows the same exception, it goes to the fallback unwrapped. Any
            // other failure becomes the cause of a new RuntimeException that is passed on instead.
            if (exception != t) {
                Throwable throwable = new RuntimeException("Exception while trying to handle coroutine exception", t);
                com.bumptech.glide.e_2.b(throwable, exception);
                exception = throwable;
            }
            StringUtils.handleUncaughtException(context, exception);
            return;
        }
        // Reached only when the context has no handler.
        StringUtils.handleUncaughtException(context, exception);
    }

    public abstract Object execute(CoroutineScope scope, Continuation continuation);

    public static final NullKey nullEntry = new NullKey("NULL", 0);
}
