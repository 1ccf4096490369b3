package app.launch;

import android.content.Context;

import com.syradex.emu.logic.database.App;

/**
 * The installer hand-off as the download helpers call it; the same as installer.AppLauncher.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static void install(Context context, String path) {
        installer.AppLauncher.installApk(context, path);
    }

    public static void handleDownloaded(Context context, App app) {
        installer.AppLauncher.handleDownloaded(context, app);
    }
}
