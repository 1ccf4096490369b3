/*
 * Opens a game's detail screen the way the game lists do, through actionStart and the intent it
 * queues, then waits until the activity has loaded its app from the test server. The main test
 * follows one apk download through the progress button's labels while the server holds the file,
 * collecting the statuses posted on EventBus. It then checks the saved file, the Room row and the
 * installer intent. The helpers open, row and download are shared with the arcade tests.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.syradex.emu.TestSupport;
import com.syradex.emu.logic.database.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.dao.AppRepository;
import event.DownloadEvent;
import installer.AppLauncher;

/** Game detail: what the stand-in serves, the progress button's download, the gift gate. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest {
    /**
     * Id of the game the server serves as a plain apk; the other ids used in these tests are
     * emulator games.
     */
    static final String APK_GAME = "3149875";

    /** The statuses the download posts, in order. */
    public static final class Statuses {
        /**
         * Statuses in the order this subscriber received them; events that carry no app are
         * skipped.
         */
        final List<Integer> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(DownloadEvent e) {
            if (e.app != null) seen.add(e.app.getAppStatus());
        }
    }

    /**
     * Every test needs the server proxy, the downloader's service binder and write permission
     * before anything downloads; the server and binders are created once and reused for the whole
     * run.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the detail screen as the game lists do (AppDetailActivity.Companion) and waits for the game. */
    public static AppDetailActivity open(String appId) {
        Application context = RuntimeEnvironment.getApplication();
        AppDetailActivity.actionStart(context, appId);
        // actionStart only queues an intent on the application, so the test pops it and builds the
        // activity with exactly the extras a list would pass.
        Intent intent = shadowOf(context).getNextStartedActivity();
        AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        // The game arrives from a background request, so detail.app stays null until the looper
        // delivers it.
        waitFor(() -> detail.app != null);
        return detail;
    }

    /** The game's App row, read off the main thread as Room requires. */
    static App row(String appId) {
        try {
            // Room refuses queries on the main thread; supplyAsync runs the lookup on the common
            // pool and get blocks for the result, with any failure rethrown as an AssertionError.
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> AppRepository.getDatabase().findById(appId)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the game and presses its button until the download has finished (an apk: 4, an emulator game: 5). */
    static AppDetailActivity download(String appId) {
        AppDetailActivity detail = open(appId);
        detail.getBinding().progressBar.performClick();
        // Status 4 is a finished apk and 5 a finished emulator game, so either one ends the wait.
        waitFor(() -> detail.app.getAppStatus() == 4 || detail.app.getAppStatus() == 5);
        return detail;
    }

    @Test
    public void showsTheGameAndItsButtonDownloadsTheApkThenOffersToInstall() throws Exception {
        Statuses statuses = new Statuses();
        EventBus.getDefault().register(statuses);
        AppDetailActivity detail = open(APK_GAME);
        assertEquals("口袋方块", detail.getBinding().nameText.getText().toString());
        assertEquals("安卓休闲小游戏。", detail.getBinding().summaryText.getText().toString());
        android.view.ViewGroup tags = detail.getBinding().tagsLayout;
        assertEquals("休闲", ((android.widget.TextView) tags.getChildAt(tags.getChildCount() - 1)).getText().toString());
        assertEquals("下载", detail.getBinding().progressBar.text);

        // the server holds the file: the started download waits, a click pauses it, 继续 resumes it
        java.util.concurrent.CountDownLatch held = TestSupport.server().hold("com.example.pocketblocks.apk");
        detail.getBinding().progressBar.performClick();
        // The first click starts the download; with the file held, the button shows 等待....
        waitFor(() -> "等待...".equals(detail.getBinding().progressBar.text));
        detail.getBinding().progressBar.performClick();
        waitFor(() -> "继续".equals(detail.getBinding().progressBar.text));
        // Releases the held response so the paused download's thread can end.
        held.countDown();
        // 继续 is tapped once the paused download's thread has ended, as a user taps it later
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .noneMatch(frame -> frame.getClassName().endsWith(".DownloadLaunchRunnable")));
        // Because of the wait above, this resume starts only after the paused run's
        // DownloadLaunchRunnable has left every thread.
        detail.getBinding().progressBar.performClick();
        waitFor(() -> detail.app.getAppStatus() == 4);
        EventBus.getDefault().unregister(statuses);
        // Only the first two statuses and the last one are fixed; the number of progress events in
        // between may vary.
        assertEquals(List.of(6, 2), statuses.seen.subList(0, 2));
        assertEquals(Integer.valueOf(4), statuses.seen.get(statuses.seen.size() - 1));
        assertEquals(100f, detail.app.getProgress(), 0f);
        assertEquals("安装", detail.getBinding().progressBar.text);
        File saved = new File(detail.app.getSavePath());
        // The apk is saved under Roms/apk, named after the game's display name.
        assertTrue(saved.getPath().endsWith("Roms/apk/口袋方块.apk"));
        // The content must equal the bytes the server serves for this package, which shows that
        // the resumed download produced the whole file.
        assertArrayEquals("stand-in apk com.example.pocketblocks".getBytes("UTF-8"), Files.readAllBytes(saved.toPath()));
        // The Room row is written separately from the in-memory app, so it is polled until it also
        // reads 4.
        waitFor(() -> {
            App row = row(APK_GAME);
            return row != null && row.getAppStatus() == 4;
        });
        // the finished apk went to the system installer
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppLauncher.APK_MIME, install.getType());
    }

    @Test
    public void anEmulatorGameShowsItsGoldFingersAndGamesOfItsTag() {
        AppDetailActivity detail = open("3149870");
        app.binding.AppDetailImplBinding binding = (app.binding.AppDetailImplBinding) detail.getBinding();
        // The gold-finger text arrives after the game itself, so it is awaited on its own.
        waitFor(() -> binding.fallbackText.getText().toString().contains("无限血量"));
        assertTrue(binding.fallbackText.getText().toString().contains("能量全满"));
        // The list of games sharing the tag is filled asynchronously.
        waitFor(() -> binding.list.getAdapter() != null && binding.list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void giftsAskALoggedOutUserToLogIn() {
        AppDetailActivity detail = open(APK_GAME);
        // With no user logged in, the gifts section starts the login screen instead of showing
        // gifts.
        detail.getBinding().sectionThree.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RegisterLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
