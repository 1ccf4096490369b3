/*
 * Covers creating a room end to end. The hall's secondary image opens CreateRoomActivity, the
 * first recent game is picked, and pressing start goes through the VPN prompt and service helpers
 * borrowed from ConfrontationHallActivityTest. The test then checks the game intent, the server's
 * room record (started flag, host address, host union id) and that the room-list API returns the
 * new room.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.TestSupport;
import com.syradex.emu.logic.model.RoomListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import app.network.ApiClient;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import server.GameServer;
import wang.switchy.hin2n.service.ShadowN2NService;

/** Creating a netplay room from the hall: a recent game, the room, the host's VPN, the game as host. */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aRecentGameOpensARoomThatTheHallListsAndStartsAsHost() throws Exception {
        AccountSupport.logIn("13700000811");
        String unionId = AppPreferences.getUnionId();
        // a netplay game the user has played shows among the recent ones
        AppUtils.saveLatestPlay(ConfrontationHallActivityTest.installNetGame());
        // opened from the hall, which stays beneath
        ActivityController<ConfrontationHallActivity> hall = Robolectric.buildActivity(ConfrontationHallActivity.class,
                new Intent(app, ConfrontationHallActivity.class)).setup();
        hall.get().binding.secondaryImage.performClick();
        // The hall only records the start, so the create screen is built from that recorded intent
        // and receives whatever extras the hall put on it.
        CreateRoomActivity screen = Robolectric.buildActivity(CreateRoomActivity.class,
                shadowOf(hall.get()).getNextStartedActivity()).setup().get();
        // The hall is paused and stopped but not destroyed, leaving it beneath the create screen;
        // the last assertion checks the edge is still running afterwards.
        hall.pause().stop();
        ConfrontationHallActivityTest.row((RecyclerView) screen.binding.roomList, 0).itemView.performClick();
        assertEquals("街机格斗97", screen.binding.nameText.getText().toString());

        screen.binding.startButton.performClick();
        ConfrontationHallActivityTest.answerVpnPrompt(screen, android.app.Activity.RESULT_OK);
        Intent service = ConfrontationHallActivityTest.startRequestedService(screen);
        // The created room's id is read from the created_room_id preference and must equal the
        // room_id extra the service got.
        String roomId = AppPreferences.prefs.getString("created_room_id", null);
        assertEquals(roomId, service.getStringExtra("room_id"));

        // the edge is up: the game starts as host, and the room is started with the host's address
        Intent game = ConfrontationHallActivityTest.startedGame(screen);
        assertEquals(roomId, game.getStringExtra("roomId"));
        GameServer.Room room = TestSupport.server().rooms().stream().filter(r -> r.roomid.equals(roomId)).findFirst().get();
        // The host's address reaches the server only after the edge is up, so this polls until
        // isstart is the string "1" and hostIp is set.
        waitFor(() -> "1".equals(room.isstart) && room.hostIp != null);
        assertEquals(unionId, room.hostUnionid);

        // Calls the room-list API synchronously through ApiClient to confirm the server now lists
        // the new room.
        RoomListBean listed = ApiClient.api.getRoomList("1", ApiClient.buildCommonParams()).execute().body();
        assertTrue(listed.getData().stream().anyMatch(r -> roomId.equals(r.getRoomid())));
        assertNotNull(ShadowN2NService.edge); // the hall left the host's edge running
    }
}
