/*
 * Each test writes a one-byte file into the cache and enqueues a request for it with the shadowed
 * DownloadManager. It then broadcasts the completion intent with the id that enqueue returned. A
 * title ending in .apk must start an activity with the installer's MIME type, and a .txt title
 * must start none.
 */
package com.syradex.emu.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import installer.AppLauncher;

/** The system download manager's "complete" broadcast: a finished apk goes to the installer, any other file stays. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCompleteReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void finish(String title, File file) throws Exception {
        // The destination file is written first, so a real finished file sits where the request
        // points when the receiver handles the id.
        Files.write(file.toPath(), new byte[]{1});
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(new DownloadManager.Request(Uri.parse("http://service.example/files/" + title))
                .setTitle(title).setDestinationUri(Uri.fromFile(file)));
        // The id from enqueue is the only link between this broadcast and the request's title and
        // destination.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFinishedApkOpensTheInstaller() throws Exception {
        finish("game.apk", new File(app.getCacheDir(), "game.apk"));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLauncher.APK_MIME, install.getType());
    }

    @Test
    public void anyOtherFileIsLeftAlone() throws Exception {
        finish("notes.txt", new File(app.getCacheDir(), "notes.txt"));
        // getNextStartedActivity pops the started-activity queue, so null means the receiver
        // started nothing for a non-apk file.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
