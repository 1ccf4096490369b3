/*
 * Drives the netplay hall in Robolectric against the local test game server. Each test logs in,
 * stores a downloaded netplay game, has the server open a room for it, and polls until the hall's
 * list shows that room. A join clicks the room's row, answers the VPN permission request and
 * starts the requested N2N service by hand. It then checks the server's member list and the intent
 * that starts the game. The static helpers row, installNetGame, answerVpnPrompt, startedGame and
 * startRequestedService are also called from CreateRoomActivityTest, so changing them affects both
 * classes.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.RoomListBean;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.binding.RoomItemBaseBinding;
import app.dialog.LoadingDialog;
import app.dao.AppRepository;
import app.ui.holder.BindingViewHolder;
import app.util2.AppPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import server.GameServer;
import wang.switchy.hin2n.service.N2NService;
import wang.switchy.hin2n.service.ShadowN2NService;

/** The netplay hall: the server's rooms, and joining one over the n2n VPN. */
@RunWith(RobolectricTestRunner.class)
public class ConfrontationHallActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Kept so tearDown can end the activity; it stays null in a test that never opens the hall,
     * which tearDown checks.
     */
    private ActivityController<ConfrontationHallActivity> screen;

    /** Opens the hall as the arcade does. */
    private ConfrontationHallActivity open() {
        // setup() runs create, start and resume, so the hall is visible and has begun loading
        // rooms before open returns.
        screen = Robolectric.buildActivity(ConfrontationHallActivity.class, new Intent(app, ConfrontationHallActivity.class)).setup();
        return screen.get();
    }

    /** Leaves the hall, which stops its refresh timer. */
    @After
    public void tearDown() {
        // The controller is taken through pause, stop and destroy in lifecycle order so that no
        // hall outlives its test.
        if (screen != null) screen.pause().stop().destroy();
    }

    @Before
    public void setUp() {
        // Fetching the test server first makes it available before any screen or helper calls the
        // API; the returned instance is not needed here.
        TestSupport.server();
        TestSupport.bindDownloadService();
        // installNetGame and the screens use external storage, so the permission is granted before
        // anything runs.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lays the list out and returns the holder at the position. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView that was never measured has no child views, so
        // findViewHolderForAdapterPosition would return null. An EXACTLY 1080x1920 measure plus
        // layout binds holders for the rows that fit. A position outside those rows, or -1, still
        // yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The server's netplay game as the app keeps it once it and its core are downloaded. */
    static App installNetGame() throws InterruptedException {
        // Builds the record that the hall and CreateRoomActivity later read for game 3149870,
        // which is the game id the tests open rooms for.
        App game = new App();
        game.setId("3149870");
        game.setName("街机格斗97");
        game.setMoniqileixing("fba");
        game.setMoniqibaoming("fbalpha2012_libretro_android.so");
        game.setSourceurl("fight97");
        game.setIsext("so");
        game.setIsnetwork(true);
        // Status 5 is the downloaded state, the value DownloadManagementActivityTest also waits
        // for.
        game.setAppStatus(5);
        // The core goes in Roms/fba/.lib under the moniqibaoming name, and the ROM goes under a
        // folder named after sourceurl. Both files are created empty.
        File lib = new File(Environment.getExternalStorageDirectory(), "Roms/fba/.lib");
        File rom = new File(Environment.getExternalStorageDirectory(), "Roms/fba/fight97/fight97.zip");
        lib.mkdirs();
        rom.getParentFile().mkdirs();
        try {
            new File(lib, game.getMoniqibaoming()).createNewFile();
            rom.createNewFile();
        } catch (java.io.IOException e) {
            // An IOException fails the test at once instead of leaving a game record whose files
            // were never made.
            throw new AssertionError(e);
        }
        game.setRomPath(rom.getPath());
        // runBlocking waits for saveApp to finish on the IO dispatcher, so the record is stored
        // before the caller opens a screen. The raw Function2 and Continuation casts let a Java
        // lambda stand in for the suspend call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BuildersKt.withContext(Dispatchers.getIO(),
                (Function2) (s, c2) -> AppRepository.saveApp(game, (kotlin.coroutines.Continuation) c2), c));
        return game;
    }

    /** Answers the system's VPN permission prompt (request 2) that the screen opened. */
    static void answerVpnPrompt(android.app.Activity screen, int result) {
        // The screen asks for the permission asynchronously, so this polls until a for-result
        // start is queued. peek leaves the start in the queue for the get on the next line.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        // Request code 2 tells this prompt apart from any other for-result start the screen may
        // have queued.
        assertEquals(2, ask.requestCode);
        // receiveResult delivers the given result code, with null data, to the activity's
        // onActivityResult, as the system would after the user answers.
        shadowOf(screen).receiveResult(ask.intent, result, null);
    }

    /** Waits for the screen to start the game screen and returns its intent. */
    static Intent startedGame(android.app.Activity screen) {
        // A one-element array lets the polling lambda store the intent it finds, because a lambda
        // cannot assign a local variable.
        Intent[] game = new Intent[1];
        waitFor(() -> {
            // Each poll drains every queued start and skips any without a component or aimed at
            // another class. Only a RetroActivity start ends the wait.
            for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && RetroActivity.class.getName().equals(i.getComponent().getClassName())) game[0] = i;
            return game[0] != null;
        });
        return game[0];
    }

    /** Starts the service the screen asked for, as the system does, and returns its intent. */
    static Intent startRequestedService(android.app.Activity screen) {
        // The shadow only records startService calls and runs nothing, so the helper waits for the
        // recorded intent and checks that it targets N2NService.
        waitFor(() -> shadowOf(screen).peekNextStartedService() != null);
        Intent intent = shadowOf(screen).getNextStartedService();
        assertEquals(N2NService.class.getName(), intent.getComponent().getClassName());
        // Creating the service and calling startCommand with flags 0 and start id 1 stands in for
        // the system. This is what gives ShadowN2NService its edge.
        Robolectric.buildService(N2NService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    /**
     * Returns the room's index in the adapter's current snapshot, or -1 until the list load has
     * delivered it. The waitFor calls poll on this.
     */
    private static int position(ConfrontationHallActivity hall, String roomId) {
        List<RoomListBean.DataBean> rooms = hall.adapter.snapshot().getItems();
        for (int i = 0; i < rooms.size(); i++) if (rooms.get(i).getRoomid().equals(roomId)) return i;
        return -1;
    }

    private static void clickRoom(ConfrontationHallActivity hall, String roomId) {
        // The row's binding is cast to RoomItemBaseBinding to reach clickView. If the room is not
        // among the laid-out rows, row returns null and the cast fails.
        BindingViewHolder holder = (BindingViewHolder) row((RecyclerView) hall.binding.recyclerView, position(hall, roomId));
        ((RoomItemBaseBinding) holder.binding).clickView.performClick();
    }

    @Test
    public void joiningAListedRoomStartsTheVpnThenJoinsAndStartsTheNetGame() throws Exception {
        AccountSupport.logIn("13700000801");
        String unionId = AppPreferences.getUnionId();
        installNetGame();
        // The room is opened for 3149870, the id installNetGame stored, so the hall can match it
        // to an installed game.
        GameServer.Room room = TestSupport.server().openRoom("3149870");
        ConfrontationHallActivity hall = open();
        waitFor(() -> position(hall, room.roomid) >= 0);

        clickRoom(hall, room.roomid);
        answerVpnPrompt(hall, android.app.Activity.RESULT_OK);
        Intent service = startRequestedService(hall);
        // The room id travels to the service as the room_id extra and becomes the edge's
        // community.
        assertEquals(room.roomid, service.getStringExtra("room_id"));
        assertEquals(room.roomid, ShadowN2NService.edge.community);

        // the edge is up: the hall joins and starts the game as a client of the room's host
        waitFor(() -> room.members.stream().anyMatch(m -> unionId.equals(m.get("unionid"))));
        Intent game = startedGame(hall);
        assertEquals(room.roomid, game.getStringExtra("roomId"));
        // The preference is written as room id, a colon, then game id, for example
        // "<roomid>:3149870".
        assertEquals(room.roomid + ":3149870", AppPreferences.prefs.getString("join_room_game_id", null));
    }

    @Test
    public void aRoomThatEndsBeforeTheJoinShowsTheServersMessageAndClosesTheLoadingDialog() throws Exception {
        AccountSupport.logIn("13700000803");
        installNetGame();
        GameServer.Room room = TestSupport.server().openRoom("3149870");
        ConfrontationHallActivity hall = open();
        waitFor(() -> position(hall, room.roomid) >= 0);
        // The room is marked invalid only after it is listed, so its row is still there to click
        // but the join fails on the server.
        room.invalid = true; // the host leaves after the list was loaded

        clickRoom(hall, room.roomid);
        // loadingDialog is a lazy holder; the dialog must be showing after the click, before the
        // VPN prompt is answered.
        LoadingDialog loading = (LoadingDialog) hall.loadingDialog.getValue();
        waitFor(loading::isShowing);
        answerVpnPrompt(hall, android.app.Activity.RESULT_OK);
        startRequestedService(hall);
        waitFor(() -> "房间已失效".equals(ShadowToast.getTextOfLatestToast()));
        // After the server's message appears, the loading dialog must already be dismissed.
        assertFalse(loading.isShowing());
    }

    @Test
    public void refusingTheVpnPermissionJoinsNothing() throws Exception {
        AccountSupport.logIn("13700000802");
        installNetGame();
        String roomId = TestSupport.server().openRoom("3149870").roomid;
        ConfrontationHallActivity hall = open();
        waitFor(() -> position(hall, roomId) >= 0);
        clickRoom(hall, roomId);
        // A cancelled prompt must stop the join at once: the toast appears and no N2N service
        // start is recorded.
        answerVpnPrompt(hall, android.app.Activity.RESULT_CANCELED);
        assertEquals("加入房间请打开vpn权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hall).peekNextStartedService());
    }
}
