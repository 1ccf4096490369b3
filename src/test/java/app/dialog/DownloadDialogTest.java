/*
 * Follows a game from the detail screen into the arcade screen, which offers to download its
 * missing emulator core in a DownloadDialog. For the first tap the server's copy of the core is
 * removed, so the download fails and the button turns into retry. The file is then put back, and
 * the second tap must store it under Roms/fba/.lib/ and record it in the preferences.
 */
package app.dialog;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.syradex.emu.TestSupport;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivityTest;
import com.syradex.emu.ui.activity.ArcadeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.util2.AppPreferences;
import server.GameServer;

/** The emulator plugin download: a failed download offers a retry, which then installs the core. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {
    private GameServer server;

    @Before
    public void setUp() {
        // Each test keeps its own server reference, used below to remove and restore the core
        // file.
        server = TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aFailedCoreDownloadCanBeRetried() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        TestSupport.startMain();
        AppPreferences.prefs.edit().putBoolean("pass_guide", true).commit(); // the hall's first-run guide seen before
        // the detail screen's start button hands the game to the hall, which finds its core missing
        App game = AppDetailActivityTest.open("3149871").app;
        // Under Robolectric, starting the arcade screen only records the intent, so the next lines
        // take that intent and build the activity from it.
        ArcadeActivity.Companion.startWithApp(context, game);
        Intent intent = shadowOf(context).getNextStartedActivity();
        Robolectric.buildActivity(ArcadeActivity.class, intent).setup();
        // under the hall's guide, which points at the bundled game
        DownloadDialog dialog = (DownloadDialog) ShadowDialog.getShownDialogs().stream().filter(DownloadDialog.class::isInstance).findFirst().get();
        assertEquals("是否安装最新版fba插件", dialog.titleText.getText().toString());

        // The core's file name serves as the server path, the file name on disk and the preference
        // key.
        String core = game.getMoniqibaoming();
        // dropFile hands back the removed file's bytes, so the same content can be restored and
        // later compared with what was saved.
        byte[] bytes = server.dropFile(core);
        try {
            dialog.actionButton.performClick();
            // The failed download turns the button text into the retry label, and the percent text
            // shows the failure label.
            waitFor(() -> "重试".contentEquals(dialog.actionButton.getText()));
            assertEquals("失败...", dialog.percentText.getText().toString());
        } finally {
            // Restoring in finally keeps the server's file in place even if the wait above times
            // out.
            server.putFile(core, bytes);
        }
        dialog.actionButton.performClick();
        // The dialog closes itself once the core is installed.
        waitFor(() -> !dialog.isShowing());
        File file = new File(Environment.getExternalStorageDirectory(), "Roms/fba/.lib/" + core);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        // The installed core is recorded under its own name with the value "1".
        assertEquals("1", AppPreferences.prefs.getString(core, null));
    }
}
