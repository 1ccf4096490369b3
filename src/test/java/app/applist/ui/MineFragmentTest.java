/*
 * Walks a new user from the splash screen to the mine tab and checks its share action. After the
 * privacy dialog is accepted, the main screen is built from the intent the splash started and the
 * third navigation item is tapped. The share row must then start a chooser around a send intent
 * whose text is the apk url. The server, the download service binding and the storage permission
 * are set up first, because the start path needs them.
 */
package app.applist.ui;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;
import com.syradex.emu.ui.activity.MainActivity;
import com.syradex.emu.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.PrivacyDialog;
import app.util.AppUtil;

/** The mine tab, reached from the start. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void shareOffersTheServersApkUrlInTheChooser() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The privacy dialog may not be shown yet when setup returns, so the test polls for it
        // before tapping agree.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogbtn_confirm_input).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();

        // Child 2 of the navigation bar is the mine tab, the page other tests open with
        // selectTab(2).
        main.getBinding().mainNavigationBar.getChildAt(2).performClick();
        // The share row exists only once the mine fragment's view is in place, so it is polled for
        // rather than looked up at once.
        waitFor(() -> main.findViewById(R.id.share_app) != null);
        main.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent under EXTRA_INTENT; its text must be the fixed
        // label, a newline and AppUtil.apkUrl.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("分享地址：\n" + AppUtil.apkUrl, send.getStringExtra(Intent.EXTRA_TEXT));
        // The line above compares against the same static, so this checks separately that apkUrl
        // holds a download path ending in /files/app.apk.
        assertEquals(true, AppUtil.apkUrl.endsWith("/files/app.apk"));
    }
}
