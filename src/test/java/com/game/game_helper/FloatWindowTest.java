package com.game.game_helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.game.game_helper.service.FloatWindowService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.GameServer;

/** The game-helper overlay, started as its host starts it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start(0);
        GameServer.useAsProxy(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startingTheServiceShowsTheButtonAndTappingItListsTheServersTeams() throws Exception {
        FloatWindowService service = Robolectric.buildService(FloatWindowService.class).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertTrue(windows.getViews().contains(service.floatView));

        service.floatIcon.performClick();
        assertEquals(View.VISIBLE, service.teamView.getVisibility());
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, service.mainLayoutParams.width);
        long end = System.currentTimeMillis() + 15000;
        while (service.teamAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, service.teamAdapter.getItemCount());
    }
}
