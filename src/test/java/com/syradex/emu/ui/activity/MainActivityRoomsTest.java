/*
 * Checks the cleanup the main screen runs on start for netplay rooms remembered in preferences
 * from an earlier run. The test creates one room and joins another through the API client and
 * saves their ids as the create and join screens would. It then runs the splash, the privacy
 * consent and the main screen. It passes once the server marks the created room invalid, the
 * joined room no longer lists this user, and both preference keys are gone.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.dialog.PrivacyDialog;
import app.network.ApiClient;
import app.util2.AppPreferences;
import server.GameServer;

/** The main screen's start: the netplay rooms left over from the last run. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRoomsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Adds key-value pairs to the common request parameters; the arguments are read two at a time,
     * so their count must be even.
     */
    private static Map<String, Object> params(String... kv) {
        Map<String, Object> map = ApiClient.buildCommonParams();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    @Test
    public void onStartTheRoomCreatedLastTimeIsClosedAndTheJoinedOneLeft() throws Exception {
        AccountSupport.logIn("13700000821");
        String me = AppPreferences.getUnionId();
        // last run: the user created one room and joined another, and the app kept both, as the
        // create and join screens do
        String createdId = ApiClient.api.createRoom(params("unionid", me, "gameid", "3149870")).execute().body().getData().getRoomid();
        GameServer.Room joined = TestSupport.server().openRoom("3149870");
        ApiClient.api.joinRoom(params("unionid", me, "roomid", joined.roomid)).execute();
        // Stores the created room under the key the main screen is expected to clear.
        AppPreferences.prefs.edit().putString("created_room_id", createdId).apply();
        // The joined room is saved as its room id and game id joined by a colon.
        AppPreferences.saveJoinRoomGameId(joined.roomid + ":3149870");

        // the start as the launcher makes it: the splash, its privacy consent, then the main screen
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Unlike the startApp helper, this waits for the consent dialog every time, so it relies
        // on consent not having been given yet in this test's preferences.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogbtn_confirm_input).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // The created room is looked up by id in the server's room list; get throws if the create
        // call did not register it.
        GameServer.Room created = TestSupport.server().rooms().stream().filter(r -> r.roomid.equals(createdId)).findFirst().get();
        // Both conditions are polled together, because the close and leave requests finish only
        // some time after the main screen starts.
        waitFor(() -> created.invalid && joined.members.stream().noneMatch(m -> me.equals(m.get("unionid"))));
        waitFor(() -> !AppPreferences.prefs.contains("created_room_id") && !AppPreferences.prefs.contains("join_room_game_id"));
    }
}
