/*
 * Each test starts the app as a new user, waits for the bundled game's row, and stores one
 * installed arcade game with a small ROM on external storage, so the hall starts with two rows.
 * The tests then drive ArcadeActivity and the screens it starts. These cover search and the
 * platform filter, the banner's login gate, downloading a game from its detail screen, installing
 * a missing core, editing keys, and starting RetroActivity or an emulator app by package. They
 * also cover deleting a game. The class runs with ShadowPublicStorage as an extra shadow.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.syradex.emu.R;
import com.syradex.emu.ShadowPublicStorage;
import com.syradex.emu.TestSupport;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import app.dao.AppRepository;
import app.dialog.DownloadDialog;
import app.dialog.GameStartHandler;

/** The arcade hall: its game list and search, the banner's login gate, starting a game, the emulators. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPublicStorage.class)
public class ArcadeActivityTest {
    /**
     * The main screen from startMain; openHall starts the hall from it, and the nds and n64 test
     * installs packages through its package manager.
     */
    private MainActivity main;
    /**
     * The stored game's ROM, reused by the splash test as its romPath extra.
     */
    private File rom;

    @Before
    public void setUp() throws Exception {
        main = TestSupport.startMain();
        // the bundled game, stored once the server has named it
        waitFor(() -> AppDetailActivityTest.row("3149870") != null);
        // a game the import left installed: its ROM on the card and its row (status 5) in the table
        rom = new File(Environment.getExternalStorageDirectory(), "Roms/fba/metalfront/metalfront.zip");
        // Files.write does not create parent folders, so the ROM's folder is made first.
        rom.getParentFile().mkdirs();
        Files.write(rom.toPath(), new byte[]{1, 2, 3});
        // Stored with status 5, the game counts as installed, so the hall lists it with no
        // download.
        store("3149871", "合金战线", "fba", "metalfront", "fbalpha2012_libretro_android.so", "so", rom);
    }

    /** Saves a game row as the import does: installed (status 5) with its ROM's path. */
    private static App store(String id, String name, String type, String source, String core, String isext, File rom) throws Exception {
        // The fields mirror an imported row, and the core name fills both package and emulator
        // name. The isext value decides how the game starts: the tests send "so" games to
        // RetroActivity and "apk" games to the named package's app.
        App app = new App();
        app.setId(id);
        app.setName(name);
        app.setMoniqileixing(type);
        app.setSourceurl(source);
        app.setMoniqibaoming(core);
        app.setEmuname(core);
        // The game's emulator version; the nds test compares an installed package's versionCode
        // against this 2.
        app.setMoniqibanbenhao("2");
        // The core is fetched from the test server, whose port is chosen at start, so the URL is
        // built from port().
        app.setMoniqiurl("http://127.0.0.1:" + TestSupport.server().port() + "/files/" + core);
        app.setIsext(isext);
        app.setEmusupport(type);
        app.setNewbaoname(source);
        app.setRomPath(rom.getPath());
        app.setAppStatus(5);
        app.setProgress(100f);
        // Save time in milliseconds; the hall lists the most recently saved game first, which puts
        // each newly stored game at row 0.
        app.setSaveTime(String.valueOf(System.currentTimeMillis()));
        // Room must not run on the main thread, so the save runs on a one-thread executor and get
        // waits until it is done.
        Executors.newSingleThreadExecutor().submit(() -> AppRepository.save(app)).get();
        return app;
    }

    /** Opens the hall as the home tab's arcade card does, and waits for its list. */
    private ArcadeActivity openHall() {
        // startWithApp with no app only queues the hall's intent on main; the test pops it and
        // builds the activity from it.
        app.helper.ActivityUtils companion = ArcadeActivity.Companion;
        companion.startWithApp(main, null);
        ArcadeActivity hall = Robolectric.buildActivity(ArcadeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The paging list loads asynchronously, so the hall is returned only once it shows a row.
        waitFor(() -> hall.pagingAdapter.getItemCount() > 0);
        return hall;
    }

    @Test
    public void hallListsStoredGamesSearchesAndGatesTheBannerOnLogin() {
        ArcadeActivity hall = openHall();
        // The stored arcade game comes first, having been saved after the bundled one.
        assertEquals("合金战线", ((App) hall.pagingAdapter.snapshot().getItems().get(0)).getName());
        waitFor(() -> MainActivityTest.find(hall.getBinding().listView, "热门街机") != null); // the server's templates, drawn

        hall.getBinding().searchInput.setText("赛车");
        // Action 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key, which runs the
        // query.
        hall.getBinding().searchInput.onEditorAction(3);
        // No stored game matches this query, so the list empties.
        waitFor(() -> hall.pagingAdapter.getItemCount() == 0);
        hall.getBinding().clearIcon.performClick(); // an empty box lists all again
        // Two rows again: the bundled game and the stored arcade game.
        waitFor(() -> hall.pagingAdapter.getItemCount() == 2);
        hall.getBinding().countText.performClick(); // the platform picker: fc holds the bundled game
        ViewGroup picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Row 2 of the picker's list is the fc platform.
        AccountSupport.row((RecyclerView) picker.getChildAt(0), 2).performClick();
        assertEquals("fc", hall.getBinding().countText.getText().toString());
        // Filtering to fc leaves only the bundled game.
        waitFor(() -> hall.pagingAdapter.getItemCount() == 1);
        assertEquals("双人闯关", ((App) hall.pagingAdapter.snapshot().getItems().get(0)).getName());

        // Logged out, the banner shows the bare task prompt, and clicking it leads to login.
        assertEquals("完成任务免费得贵宾时长", ((TextView) hall.getBinding().includedBinding.titleView).getText().toString());
        hall.getBinding().includedBinding.getRoot().performClick();
        assertEquals(RegisterLoginActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInUserWithoutVipSeesTheTaskPromptAndGoesToFreeVip() {
        AccountSupport.logIn("13800000061");
        ArcadeActivity hall = openHall();
        // For a logged-in user the title gains a prefix ahead of the prompt, so only its end is
        // compared.
        waitFor(() -> ((TextView) hall.getBinding().includedBinding.titleView).getText().toString().endsWith(" 完成任务免费得贵宾时长"));
        hall.getBinding().includedBinding.getRoot().performClick();
        assertEquals(FreeVIPActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
        // Preferences outlive the test in this JVM, so the session is cleared for the tests after
        // it.
        AccountSupport.logOut();
    }

    @Test
    public void aDownloadedGameStartsThroughTheHallWhichFetchesTheMissingCoreWithItsKeys() throws Exception {
        // This game comes as a ROM package; 启动 appears only once it has been downloaded and
        // unpacked.
        AppDetailActivity detail = AppDetailActivityTest.open("3149876");
        detail.getBinding().progressBar.performClick();
        waitFor(() -> "启动".equals(detail.getBinding().progressBar.text)); // its ROM package unpacked
        File rom = new File(Environment.getExternalStorageDirectory(), "Roms/fba/fight97/fight97.zip");
        assertEquals(rom.getPath(), detail.app.getRomPath());
        detail.getBinding().progressBar.performClick();
        // Clicking 启动 starts the hall for the game, and the hall is built from that intent.
        ArcadeActivity hall = Robolectric.buildActivity(ArcadeActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // the core is missing: the install dialog (under the hall's guide) fetches it from the server
        ShadowDialog.getShownDialogs().stream().filter(DownloadDialog.class::isInstance).findFirst().get()
                .findViewById(R.id.dialogbtn_confirm_popup).performClick();
        // The missing core is downloaded into the platform's .lib folder.
        File core = new File(Environment.getExternalStorageDirectory(), "Roms/fba/.lib/fbalpha2012_libretro_android.so");
        waitFor(core::exists);
        waitFor(() -> hall.pagingAdapter.getItemCount() > 0);
        // Downloaded last, the game is saved newest and lists first.
        assertEquals("街机格斗97", ((App) hall.pagingAdapter.snapshot().getItems().get(0)).getName()); // listed, the newest

        AccountSupport.row(hall.getBinding().secondListView, 0).performClick();
        // Clicking an installed row opens the start dialog rather than starting the game directly.
        assertTrue(ShadowDialog.getLatestDialog() instanceof GameStartHandler);
        GameStartHandler start = (GameStartHandler) ShadowDialog.getLatestDialog();
        // the key editor (the emulator's stock layout: one key): the key becomes A+B and is saved
        File stock = new File(Environment.getExternalStorageDirectory(), "Roms/.lib/flat/retropad.cfg");
        stock.getParentFile().mkdirs();
        // The stock layout holds one key whose first field is a; the key editor reads this file
        // when the key-setting button starts it.
        Files.write(stock.toPath(), "overlay0_desc3 = \"a,0.8,0.7,radial,0.0675,0.09\"".getBytes());
        start.getBinding().keySettingButton.performClick();
        waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        NewKeySettingActivity editor = Robolectric.buildActivity(NewKeySettingActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        NewKeySettingActivityTest.tap(editor.keyViews.get(0));
        // This combo turns the key into a|b, which the overlay check at the end looks for.
        ShadowDialog.getLatestDialog().findViewById(R.id.key_combo_e).performClick();
        editor.getBinding().btnSave.performClick();

        start.getBinding().startButton.performClick();
        Intent game = shadowOf(hall).getNextStartedActivity();
        assertEquals(RetroActivity.class.getName(), game.getComponent().getClassName());
        // The started game carries the ROM path, the core, the config file and the emulator type
        // as extras.
        assertEquals(rom.getPath(), game.getStringExtra("ROM"));
        assertTrue(new File(game.getStringExtra("LIBRETRO")).exists()); // the core copied into the app's data
        assertTrue(new File(game.getStringExtra("CONFIGFILE")).exists());
        assertEquals("fba", game.getStringExtra("emuType"));
        // The saved overlay keeps the key's position fields but now binds it to a|b.
        assertTrue(new String(Files.readAllBytes(new File(game.getStringExtra("OVERLAY_PATH")).toPath())).contains("\"a|b,0.8,0.7,"));
    }

    @Test
    public void aGameRemovedFromTheHallLeavesNoRomAndItsDetailDownloadsItAgain() {
        AppDetailActivity detail = AppDetailActivityTest.open("3149876");
        detail.getBinding().progressBar.performClick();
        waitFor(() -> "启动".equals(detail.getBinding().progressBar.text));
        File folder = new File(Environment.getExternalStorageDirectory(), "Roms/fba/fight97");
        ArcadeActivity hall = openHall();
        assertEquals("街机格斗97", ((App) hall.pagingAdapter.snapshot().getItems().get(0)).getName());
        // A long click asks to delete the game, and the dialog's positive button confirms it.
        AccountSupport.row(hall.getBinding().secondListView, 0).performLongClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion removes both the table row and the ROM folder, and both are awaited together.
        waitFor(() -> AppDetailActivityTest.row("3149876") == null && !folder.exists());

        AppDetailActivity again = AppDetailActivityTest.open("3149876");
        // With its row gone, the detail screen starts over at 下载.
        assertEquals("下载", again.getBinding().progressBar.text);
        again.getBinding().progressBar.performClick();
        waitFor(() -> "启动".equals(again.getBinding().progressBar.text));
        assertTrue(new File(folder, "fight97.zip").exists()); // downloaded and unpacked again
    }

    @Test
    public void ndsAndN64GamesGoToTheirEmulatorAppsOnlyWhenCurrent() throws Exception {
        File nds = new File(Environment.getExternalStorageDirectory(), "Roms/nds/pixelquest/pixelquest.zip");
        // Stored with isext "apk" and a package name as its core, this game is launched in that
        // package's app.
        store("3149872", "像素冒险", "nds", "pixelquest", "com.jieji.drasticcn", "apk", nds);
        ArcadeActivity hall = openHall();
        // its emulator app is not installed: the install dialog, no start
        AccountSupport.row(hall.getBinding().secondListView, 0).performClick(); // the newest: the nds game
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        // The emulator app is missing, so nothing has been started.
        assertEquals(null, shadowOf(hall).getNextStartedActivity());

        android.content.pm.PackageInfo emulator = new android.content.pm.PackageInfo();
        emulator.packageName = "com.jieji.drasticcn";
        emulator.versionCode = 1; // older than the game's 2: the install dialog again
        shadowOf(main.getPackageManager()).installPackage(emulator);
        AccountSupport.row(hall.getBinding().secondListView, 0).performClick();
        // Still no start, since the installed version is too old.
        assertEquals(null, shadowOf(hall).getNextStartedActivity());

        // Version 2 now matches the game's required 2, so the click launches the emulator app.
        emulator.versionCode = 2;
        shadowOf(main.getPackageManager()).installPackage(emulator);
        AccountSupport.row(hall.getBinding().secondListView, 0).performClick();
        Intent external = shadowOf(hall).getNextStartedActivity();
        assertEquals("com.dsemu.drastic.DraSticActivity", external.getComponent().getClassName());
        // GAMEPATH carries the ROM's full path for the nds app.
        assertEquals(nds.getPath(), external.getStringExtra("GAMEPATH"));

        File n64 = new File(Environment.getExternalStorageDirectory(), "Roms/n64/kartrace/kartrace.z64");
        // A second emulator game whose package is given a launcher activity below, so it is
        // started through that activity.
        store("3149874", "卡丁车", "n64", "kartrace", "com.example.n64emu", "apk", n64);
        emulator.packageName = "com.example.n64emu";
        shadowOf(main.getPackageManager()).installPackage(emulator);
        ComponentName n64App = new ComponentName(emulator.packageName, "com.example.n64emu.Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(n64App);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(n64App, launcher);
        // Four rows: the bundled game, the stored arcade game, the nds game and the n64 game.
        waitFor(() -> hall.pagingAdapter.getItemCount() == 4);
        // The n64 game is the newest, so it is row 0.
        AccountSupport.row(hall.getBinding().secondListView, 0).performClick();
        external = shadowOf(hall).getNextStartedActivity();
        assertEquals(n64App, external.getComponent());
        // For the n64 app the path is passed with its .z64 extension removed.
        assertEquals(n64.getPath().replace(".z64", ""), external.getStringExtra("GAMEPATH"));
    }

    @Test
    public void splashWithAGameAndRomStartsTheGameDirectly() {
        // A splash intent carrying a game id and a ROM path skips the main screen.
        Intent direct = new Intent(main, SplashActivity.class).putExtra("gameId", "3149871").putExtra("romPath", rom.getPath());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, direct).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(RetroActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(rom.getPath(), game.getStringExtra("ROM"));
        assertTrue(game.getBooleanExtra("specialLaunch", false));
        // After handing off to the game, the splash finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emulatorManagementListsTheServersEmulators() {
        ArcadeActivity hall = openHall();
        hall.getBinding().footerLayout.performClick();
        EmulatorManagementActivity screen = Robolectric.buildActivity(EmulatorManagementActivity.class,
                shadowOf(hall).getNextStartedActivity()).setup().get();
        waitFor(() -> screen.adapter != null);
        // Three emulator groups; group 1 holds two emulators.
        assertEquals(3, screen.adapter.getGroupCount());
        assertEquals(2, screen.adapter.getChildrenCount(1));
        android.view.View row = screen.adapter.getChildView(1, 0, false, null, new ExpandableListView(screen));
        assertEquals("GBA", ((TextView) row.findViewById(2131232009)).getText().toString());
        android.widget.Button install = row.findViewById(2131230924);
        assertEquals("下载", install.getText().toString()); // no core under Roms/gba/.lib
        install.performClick();
        // Clicking 下载 opens the download dialog for the core.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
    }
}
