package app.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one activity/context helper: the application, the activity on top, the main
 * handler, the channel, and the start of the web page screen. An instance stands for the
 * companion of a screen (AppDetailActivity, ArcadeActivity, GiftActivity) and starts it.
 */
public final class ActivityUtils {
    // The screens it opens are named, not imported, so that this helper, which the whole app
    // calls, does not make every screen a compile-time dependency of what calls it.
    private static final String SCREENS = "com.syradex.emu.ui.activity.";

    private static Handler mainHandler;
    private static Application tracked;

    public final int kind;

    public ActivityUtils(int kind, int marker) {
        this.kind = kind;
    }

    public static MyApplication getApplication() {
        return MyApplication.Companion.getInstance();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    // Keeps MyApplication.activities filled with the created activities, the last one on top.
    // MyApplication.onCreate calls it once for the running application.
    public static synchronized void trackActivities(MyApplication app) {
        if (tracked == app) {
            return;
        }
        tracked = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                app.getActivities().add(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                List<WeakReference<Activity>> list = app.getActivities();
                remove(list, activity);
                list.add(new WeakReference<>(activity));
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(app.getActivities(), activity);
            }
        });
    }

    private static void remove(List<WeakReference<Activity>> list, Activity activity) {
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity a = list.get(i).get();
            if (a == null || a == activity) {
                list.remove(i);
            }
        }
    }

    // The last live activity that was created or resumed, or null.
    public static Activity getTopActivity() {
        List<WeakReference<Activity>> list = getApplication().getActivities();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity a = list.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = MyApplication.mainHandler != null ? MyApplication.mainHandler : new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static String getChannel() {
        return MyApplication.Companion.getChannel();
    }

    // Opens url in the app's web page screen; a null title hides the title text.
    public static void openWebPage(Context context, String title, String url) {
        Intent intent = new Intent().setClassName(context, SCREENS + "H5Activity");
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        start(context, intent);
    }

    // The image browser on these image urls, opening at position.
    public static void openImageBrowser(Context context, List<String> urls, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urlList", new ArrayList<>(urls));
        bundle.putInt("currentPosition", position);
        Intent intent = new Intent().setClassName(context, SCREENS + "ImageBrowseActivity");
        intent.putExtra("bundle", bundle);
        start(context, intent);
    }

    // Key overlay images lie next to the key configs, in Roms/.lib/flat; null when there is none.
    public static Drawable loadOverlay(Context context, String name) {
        if (name == null) {
            return null;
        }
        File file = new File(Environment.getExternalStoragePublicDirectory("Roms/.lib/flat"), name);
        return Drawable.createFromPath(file.getAbsolutePath());
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // AppDetailActivity for the app with this id.
    public final void start(Context context, String appId) {
        Intent intent = new Intent().setClassName(context, SCREENS + "AppDetailActivity");
        intent.putExtra("appid", appId);
        start(context, intent);
    }

    public final void start(Context context, App app) {
        start(context, app.getId());
    }

    // ArcadeActivity, launching the app when one is given.
    public final void startWithApp(Context context, App app) {
        Intent intent = new Intent().setClassName(context, SCREENS + "ArcadeActivity");
        if (app != null) {
            intent.putExtra("app", app);
        }
        start(context, intent);
    }

    // GiftActivity for the game with this id.
    public final void startWithId(Context context, String gameId) {
        Intent intent = new Intent().setClassName(context, SCREENS + "GiftActivity");
        intent.putExtra("game_id", gameId);
        start(context, intent);
    }
}
