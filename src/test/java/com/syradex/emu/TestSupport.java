package com.syradex.emu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.syradex.emu.ui.activity.MainActivity;
import com.syradex.emu.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.PrivacyDialog;
import app.util2.AppPreferences;
import server.GameServer;

/** What the screen tests share: the server stand-in, the downloader's service, waiting on the looper. */
public final class TestSupport {
    private static GameServer server;
    private static final java.util.Map<Class<?>, IBinder> DOWNLOAD_SERVICES = new java.util.HashMap<>();

    private TestSupport() {
    }

    /** Starts the game-server stand-in once and points the app at it. */
    public static GameServer server() {
        if (server == null) {
            server = GameServer.start(0);
        }
        GameServer.useAsProxy(server);
        return server;
    }

    /** Hands the downloader its service's binder, as the system does when it binds the service. */
    public static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : List.of(FileDownloadService.SeparateProcessService.class,
                FileDownloadService.SharedMainProcessService.class)) {
            // one service a run: the downloader keeps its connection (and the service its callbacks) in statics
            IBinder binder = DOWNLOAD_SERVICES.computeIfAbsent(type,
                    t -> Robolectric.buildService(type).create().get().onBind(new Intent(app, type)));
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), binder);
        }
        // the sandbox's disks report no free space, which the downloader checks before writing
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // and their card as removed, where a device's is mounted (the ROM checks ask)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // callbacks go to the main looper at once, not delayed on its fake clock
        com.liulishuo.filedownloader.FileDownloader.disableAvoidDropFrame();
    }

    /**
     * Starts the app as a new user does: the splash screen loads the config from the stand-in,
     * the privacy dialog is agreed to, and the main screen opens with the splash's intent.
     */
    public static MainActivity startMain() {
        server();
        bindDownloadService();
        AppPreferences.prefs.edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogbtn_confirm_input).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Runs the main looper until the condition holds, while background calls finish. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
