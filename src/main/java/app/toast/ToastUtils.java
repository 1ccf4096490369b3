package app.toast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.helper.ActivityUtils;

/**
 * The app's one toast helper. A duration of Toast.LENGTH_LONG (1) gives a long toast, any other
 * value a short one. Off the main thread the callers hand the toast to a handler or an activity.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    // Shows at once on the main thread; from any other thread the toast is posted to it.
    public static void show(String msg, int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postToast(msg, duration, ActivityUtils.getMainHandler());
            return;
        }
        Toast.makeText(ActivityUtils.getAppContext(), msg,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // Shows the toast on the given activity's UI thread, or through the main handler without one.
    public static void showInActivity(String msg, int duration, Activity activity) {
        if (activity == null) {
            postToast(msg, duration, ActivityUtils.getMainHandler());
            return;
        }
        activity.runOnUiThread(new ToastRunnable(msg, duration));
    }

    public static void postToast(String msg, int duration, Handler handler) {
        handler.post(new ToastRunnable(msg, duration));
    }

    public static void logException(String msg, Throwable e, String tag) {
        Log.e(tag, msg + e, e);
    }
}
