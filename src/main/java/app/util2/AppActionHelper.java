/*
 * Routes user taps on store entries to an action. handleBackstageAd acts on an ad's action type:
 * it can open a detail screen, send a HEAD request or open a web page. handleAppAction branches on
 * the kind of app. H5 apps open their download URL as a web page, and emulator games open either
 * the arcade screen or the detail screen. Other apps go through a download state cycle whose
 * statuses AppDownloadListener writes back onto the same App. A missing download URL or package
 * name ends the flow with an error toast.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.BackstageAdBean;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.ui.activity.ArcadeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.queue.DownloadManagerHolder;
import app.launch.AppLauncher;
import app.toast.ToastUtils;
import app.helper.ActivityUtils;
import app.toast.ToastRunnable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class AppActionHelper {
    /**
     * Acts on the ad's action type. Type 1 opens the detail screen for the action value, and type
     * 2 sends a HEAD request to it and leaves the outcome to RequestCallback. Type 11 opens it as
     * a web page titled with the ad title. Any other type, or a null action value, does nothing.
     */
    public static void handleBackstageAd(Context context, BackstageAdBean app) {
        Intrinsics.checkNotNullParameter(context, "context");
        int action = app.getActiontype();
        if (action == 1) {
            String str = app.getActionvalue();
            if (str != null) {
                AppDetailActivity.Companion.start(context, str);
            }
        } else if (action == 2) {
            String str2 = app.getActionvalue();
            if (str2 != null) {
                // A new client is built for each call, and the request is enqueued asynchronously,
                // so this returns before the HEAD response arrives.
                new OkHttpClient.Builder().build().newCall(new Request.Builder().url(str2).head().build()).enqueue(new RequestCallback(context, app));
            }
        } else if (action == 11) {
            String actionvalue = app.getActionvalue();
            if (actionvalue != null) {
                ActivityUtils.openWebPage(context, app.getTitle(), actionvalue);
            }
        }
    }

    public static void handleAppAction(Context context, App app) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(app, "app");
        if (app.isIsh5()) {
            String downurl = app.getDownurl();
            if (downurl != null) {
                ActivityUtils.openWebPage(context, null, downurl);
            }
        } else if (app.isEmu()) {
            (app.getAppStatus() == 5 && app.getProgress() == 100.0f ? ArcadeActivity.Companion : AppDetailActivity.Companion).start(context, app);
        } else {
            String downurl2 = app.getDownurl();
            if (downurl2 == null || downurl2.length() == 0) {
                // Toasts are shown on the main thread, so callers on other threads post the
                // message through the main handler instead. In both cases the method returns
                // without touching the download state.
                if (AppUtils.isOnMainThread()) {
                    ToastUtils.show("下载地址出错，请稍后重试！", 0);
                    return;
                } else {
                    ActivityUtils.getMainHandler().post(new ToastRunnable("下载地址出错，请稍后重试！", 2));
                    return;
                }
            }
            String sourceurl = app.getSourceurl();
            // Status 5 later uses the source URL as the package name to launch, so an empty value
            // is rejected before any state handling.
            if (sourceurl == null || sourceurl.length() == 0) {
                if (AppUtils.isOnMainThread()) {
                    ToastUtils.show("游戏包名缺失，请稍后重试！", 0);
                    return;
                } else {
                    ActivityUtils.getMainHandler().post(new ToastRunnable("游戏包名缺失，请稍后重试！", 2));
                    return;
                }
            }
            // Statuses are written by AppDownloadListener: 6 started, 3 downloading, 2 paused, 9
            // failed, 4 completed; failed entries restart through the first branch.
            switch (app.getAppStatus()) {
                // Statuses 1, 2, 7 and 9 pass the download URL, the save path and a mode-0
                // AppDownloadListener bound to this App. The listener's callbacks then update this
                // same object.
                case 1:
                case 2:
                case 7:
                case 9:
                    com.bumptech.glide.e_2.g(app.getDownurl(), app.getSavePath(), new AppDownloadListener(0, app));
                    return;
                case 3:
                // A tap while the download is started or in progress pauses it. A download ID of
                // -1 means no task ID has been recorded, so there is nothing to pause.
                case 6:
                    int did = app.getDownloadId();
                    if (did == -1) {
                        return;
                    }
                    DownloadManagerHolder.instance.pause(did);
                    return;
                case 4:
                    String str = app.getSavePath();
                    if (str == null) {
                        return;
                    }
                    AppLauncher.install(context, str);
                    return;
                // Launches the package named by the source URL. The new-task flag is needed
                // because the context need not be an Activity. A package with no launch intent is
                // skipped without notice, while a thrown exception shows a long toast.
                case 5:
                    String str2 = app.getSourceurl();
                    if (str2 == null) {
                        return;
                    }
                    try {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(str2);
                        if (intent != null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        return;
                    } catch (Exception unused) {
                        Toast.makeText(context, "该游戏无法启动，请检查！", Toast.LENGTH_LONG).show();
                        return;
                    }
                default:
            }
        }
    }
}
