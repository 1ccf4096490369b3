package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.TestSupport;
import com.syradex.emu.logic.database.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Executors;

import app.dao.AppRepository;
import app.dialog.PrivacyDialog;
import com.syradex.emu.R;
import org.robolectric.shadows.ShadowDialog;
import java.nio.file.Files;


/** ROM import: a scan of Roms/<platform>/<game>/ finds the server's games, the chosen ones go into the hall. */
@RunWith(RobolectricTestRunner.class)
public class ImportLocalAppActivityTest {

    @Test
    public void importScansRomFoldersAndPutsTheMatchedGamesIntoTheHall() throws Exception {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startApp();
        waitFor(() -> stored("3149870") != null); // the bundled game: its ROM copied, its row stored
        File rom = new File(Environment.getExternalStorageDirectory(), "Roms/fc/fcracer/fcracer.zip");
        rom.getParentFile().mkdirs();
        Files.write(rom.toPath(), new byte[]{1, 2, 3});
        new File(rom.getParentFile().getParentFile(), "unknowngame").mkdirs();

        // the hall's grid ends in the footer, whose text leads to the import screen
        ArcadeActivity.Companion.startWithApp(main, null);
        ArcadeActivity entry = Robolectric.buildActivity(ArcadeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = entry.getBinding().secondListView;
        waitFor(() -> grid.getAdapter().getItemCount() > entry.pagingAdapter.getItemCount());
        AccountSupport.row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.load_more_end).performClick();
        waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(ImportLocalAppActivity.class.getName(), next.getComponent().getClassName());
        ImportLocalAppActivity screen = Robolectric.buildActivity(ImportLocalAppActivity.class, next).setup().get();
        waitFor(() -> screen.getAdapter().getItemCount() > 0);
        // the game the app bundles (Roms/fc/hdl1) is in the hall already, so it isn't offered
        assertEquals(1, screen.getAdapter().getItemCount());
        assertEquals("检查到1款本地应用可添加至启动列表", screen.getBinding().subtitleView.getText().toString());
        screen.getBinding().divider.performClick(); // select all
        assertEquals("导入(已选1项)", screen.getBinding().getImportLocalAppManually().getText().toString());
        screen.getBinding().getImportLocalAppManually().performClick();
        waitFor(screen::isFinishing);
        App saved = stored("3149873");
        assertEquals(5, saved.getAppStatus());
        assertEquals(rom.getPath(), saved.getRomPath());

        ArcadeActivity hall = Robolectric.buildActivity(ArcadeActivity.class).setup().get();
        waitFor(() -> hall.pagingAdapter.snapshot().getItems().stream().anyMatch(a -> "红白机赛车".equals(((App) a).getName())));
    }

    /** The start as StartTest goes it: the splash (the server's config), privacy consent, the main screen. */
    static MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // consent is asked once (the preference outlives a test)
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog || shadowOf(splash).peekNextStartedActivity() != null);
        if (shadowOf(splash).peekNextStartedActivity() == null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogbtn_confirm_input).performClick();
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        }
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** The game row as stored (Room refuses the main thread). */
    static App stored(String id) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> AppRepository.getDatabase().findById(id)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
