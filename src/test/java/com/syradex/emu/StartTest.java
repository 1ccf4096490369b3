/*
 * Checks the app's start path against the local server with cleared preferences, so each test
 * begins as a first run. Agreeing to the privacy dialog must store the analytics consent and lead
 * to the main screen on its second page. Disagreeing must finish the splash and store nothing. The
 * bundled game must be copied and saved in the database even when its folder already exists.
 */
package com.syradex.emu;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.syradex.emu.ui.activity.MainActivity;
import com.syradex.emu.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import app.dao.AppRepository;
import app.dialog.PrivacyDialog;
import app.util.AppUtil;
import app.util2.AppPreferences;

/** The start: MyApplication, the splash screen with its privacy dialog, and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        // Cleared before each test, so um_init starts unset and the privacy dialog appears.
        AppPreferences.prefs.edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void firstRunAsksForPrivacyConsentThenOpensMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        // the config came from the server stand-in
        assertTrue(AppUtil.helpUrl.contains("/pages/"));
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.dialogbtn_confirm_input).performClick();
        // The consent is written at once on the tap, before anything else is awaited.
        assertTrue(AppPreferences.prefs.getBoolean("um_init", false));
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen opens on page 1, with the matching second navigation item selected.
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        assertTrue(main.getBinding().mainNavigationBar.getChildAt(1).isSelected());
    }

    @Test
    public void theBundledGameIsCopiedAndStoredAlsoWhenItsFolderIsAlreadyThere() {
        // The place where the start copies the bundled game.
        File zip = new File(Environment.getExternalStorageDirectory(), "Roms/fc/hdl1/hdl1.zip");
        zip.getParentFile().mkdirs(); // left from an earlier install, without the game
        TestSupport.startMain();
        // The zip must get content and game 3149870 must be in the database. The lookup runs off
        // the main thread, because Room by default rejects queries there.
        waitFor(() -> zip.length() > 0
                && CompletableFuture.supplyAsync(() -> AppRepository.getDatabase().findById("3149870")).join() != null);
    }

    @Test
    public void disagreeingWithPrivacyFinishesTheSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogbtn_cancel_input).performClick();
        // Disagreeing finishes the splash straight away and leaves the consent flag unset.
        assertTrue(splash.get().isFinishing());
        assertFalse(AppPreferences.prefs.getBoolean("um_init", false));
    }
}
