package installer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.syradex.emu.logic.database.App;

import java.io.File;

import app.file.Logger;
import app.util2.AppUtils;

/**
 * Hands a downloaded APK to the system installer (the download receiver, the download dialogs and
 * the game detail screen reach it directly or through launcher.AppLauncher).
 */
public final class AppLauncher {
    public static final String APK_MIME = "application/vnd.android.package-archive";

    private AppLauncher() {
    }

    /** Opens the system installer on the APK at path; a missing file does nothing. */
    public static void installApk(Context context, String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            // Android 7+ only lets content:// URIs out of the app: the app's FileProvider serves it.
            uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_MIME);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e("AppLauncher", "no installer for " + path, e);
        }
    }

    /**
     * A finished download: an APK is handed to the installer; an emulator game's ROM package is
     * unpacked into the folder AppUtils.getRomPath looks in, then deleted (as RomMoveListener does
     * with a core).
     */
    public static void handleDownloaded(Context context, App app) {
        String path = app.getSavePath();
        if (path != null && path.toLowerCase().endsWith(".apk")) {
            installApk(context, path);
        } else if (path != null && app.isEmu()) {
            Logger.unzip(path, new File(AppUtils.getRomPath(app)).getParent());
            new File(path).delete();
        }
    }
}
