/*
 * Checks what MyApplication does when Robolectric creates it. It keeps itself as the instance,
 * sets the channel, pre-initialises the analytics SDK with that channel and configures the ad SDK.
 * Full analytics starts only once the stored um_init flag is true. The class also checks the
 * tracking of the top activity and how the channel is read from an entry name inside the apk.
 */
package com.syradex.emu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.api.KsAdSDK;
import com.syradex.emu.ui.activity.RealNameCertificationActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.helper.ActivityUtils;
import app.util2.AppPreferences;

/** The application's start (MyApplication.onCreate) as Robolectric runs it for the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startSetsUpChannelAnalyticsAndAdsAndWaitsForConsentBeforeFullAnalytics() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        // The channel found at start is "100", and the analytics SDK was given the same one.
        assertEquals("100", MyApplication.channel);
        assertTrue(UMConfigure.wasPreInit());
        assertEquals("100", UMConfigure.getChannel());
        assertNotNull(KsAdSDK.getConfig());

        // Clears the SDK's recorded state so only the onCreate calls below count.
        UMConfigure.reset();
        // the preferences are a static of the app's, kept from an earlier test in this JVM
        AppPreferences.prefs.edit().clear().commit();
        // Without the flag a start leaves full analytics off; with it, the next start turns it on.
        app.onCreate();
        assertFalse(UMConfigure.wasInit());
        AppPreferences.prefs.edit().putBoolean("um_init", true).apply();
        app.onCreate();
        assertTrue(UMConfigure.wasInit());
    }

    @Test
    public void theStartTracksTheActivityOnTop() {
        RealNameCertificationActivity page = Robolectric.buildActivity(RealNameCertificationActivity.class).setup().get();
        // A shown activity becomes the top one, and finishing it leaves none.
        assertSame(page, ActivityUtils.getTopActivity());
        page.finish();
        assertNull(ActivityUtils.getTopActivity());
    }

    @Test
    public void channelIsTakenFromTheApkEntryAfterTheFirstUnderscore() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        File apk = File.createTempFile("app", ".apk");
        // An entry named jiejichannel_a_b gives the channel a_b: everything after the first
        // underscore, with later underscores kept.
        writeEntry(apk, "META-INF/jiejichannel_a_b");
        // Points the app at the temporary apk so that getChannel reads its entries.
        app.getApplicationInfo().sourceDir = apk.getPath();
        app.getChannel();
        assertEquals("a_b", MyApplication.channel);

        // Rewriting the file leaves one entry without an underscore, which gives the default
        // channel "100".
        writeEntry(apk, "META-INF/jiejichannel");
        app.getChannel();
        assertEquals("100", MyApplication.channel);
    }

    /**
     * Writes a zip holding one empty entry, replacing any earlier content of the file.
     */
    static void writeEntry(File zipFile, String name) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            zip.putNextEntry(new ZipEntry(name));
            zip.closeEntry();
        }
    }
}
