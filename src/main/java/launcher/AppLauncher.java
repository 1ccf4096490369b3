package launcher;

import android.app.Activity;
import android.content.Context;

import com.syradex.emu.logic.database.App;

import ads.RewardVideoLauncher;
import kotlin.jvm.functions.Function0;

/**
 * Hands downloaded files to the system and runs the reward-video flow.
 * - installApk / launch / install: opens the system installer on a downloaded APK.
 * - handleDownloaded: called when a download completes; an APK goes to the installer, an
 *   emulator game's ROM package is unpacked where the ROM checks look.
 * - start: plays a reward video (RewardVideoLauncher); the callback runs once the video page closes.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    /** Opens the system installer on the APK at path (installer.AppLauncher); a missing file does nothing. */
    public static void installApk(Context context, String path) {
        installer.AppLauncher.installApk(context, path);
    }

    /** The downloaded file at path (an emulator plugin or the app update) goes to the installer. */
    public static void launch(Context context, String path) {
        installApk(context, path);
    }

    public static void install(Context context, String path) {
        installApk(context, path);
    }

    /** Installs the downloaded APK of an app (its save path). */
    public static void install(Context context, App app) {
        installApk(context, app.getSavePath());
    }

    /** A finished download: an APK is handed to the installer; a ROM package is unpacked (installer.AppLauncher). */
    public static void handleDownloaded(Context context, App app) {
        installer.AppLauncher.handleDownloaded(context, app);
    }

    /** Plays a reward video; the callback (the reward) runs when the video page is closed. */
    public static void start(Activity activity, Function0 callback) {
        RewardVideoLauncher.start(activity, callback);
    }
}
