/*
 * Drives the update check on the mine tab twice. First no update is on offer, which only shows a
 * toast; then the server offers a forced update, which must open a LoadingDialog2 that cannot be
 * closed. Tapping its button downloads the apk to savePath, turns the button into the install
 * label and starts an install intent with the apk MIME type.
 */
package app.dialog;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.syradex.emu.TestSupport;
import com.syradex.emu.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.applist.ui.MineFragment;
import installer.AppLauncher;
import server.GameServer;

/** App update: the mine tab's check, the update dialog, the apk download and its install. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialog2Test {
    private GameServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void forcedUpdateCannotBeClosedAndInstallsTheDownloadedApk() {
        MainActivity main = TestSupport.startMain();
        main.selectTab(2);
        // Idling the main looper lets the tab's fragment attach before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The pager's fragment for tab 2 carries the tag f2.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f2");

        // no newer version: only the toast
        mine.binding.checkUpdate.performClick();
        waitFor(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

        // Offers version 999 as a forced update with this log text.
        server.offerUpdate("999", true, "修复若干问题");
        try {
            mine.binding.checkUpdate.performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog2);
        } finally {
            // Withdrawn as soon as the dialog is up, so later checks see no update; the dialog
            // keeps the data it was opened with.
            server.withdrawUpdate();
        }
        LoadingDialog2 dialog = (LoadingDialog2) ShadowDialog.getLatestDialog();
        assertEquals("修复若干问题", dialog.logText.getText().toString());
        // A forced update hides the cancel button, and the back key must not dismiss the dialog
        // either.
        assertEquals(View.GONE, dialog.cancelButton.getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.actionButton.performClick();
        waitFor(() -> "安装".contentEquals(dialog.actionButton.getText()));
        assertTrue(new File(dialog.savePath).exists());
        // The install intent is the next activity started from the main screen.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(AppLauncher.APK_MIME, install.getType());
    }
}
