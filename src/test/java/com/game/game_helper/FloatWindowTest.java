/*
 * Runs the game-helper overlay service under Robolectric against one local GameServer shared by
 * the class. startAndOpenTeams creates and starts the service, taps its floating icon and waits
 * until the team adapter fills from the server. Each test then checks one of three things: the
 * window the service added, the switch from the team list to a team's detail, or that dragging the
 * button onto the delete box stops the service.
 */
package com.game.game_helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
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

    /** Starts the service as the host does, taps the button and waits for the server's teams. */
    static FloatWindowService startAndOpenTeams() throws InterruptedException {
        // startCommand(0, 1) passes no flags and start id 1.
        FloatWindowService service = Robolectric.buildService(FloatWindowService.class).create().startCommand(0, 1).get();
        service.floatIcon.performClick();
        // Polls for up to 15 seconds, idling the main looper so the server's answer reaches the
        // adapter. On timeout the service is returned with an empty list, and the callers' counts
        // fail.
        long end = System.currentTimeMillis() + 15000;
        while (service.teamAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return service;
    }

    @Test
    public void startingTheServiceShowsTheButtonAndTappingItListsTheServersTeams() throws Exception {
        FloatWindowService service = startAndOpenTeams();
        // The shadow of the service's window manager lists the views added to it, which must
        // include the floating view.
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertTrue(windows.getViews().contains(service.floatView));
        assertEquals(View.VISIBLE, service.teamView.getVisibility());
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, service.mainLayoutParams.width);
        // The server's list holds two teams.
        assertEquals(2, service.teamAdapter.getItemCount());
    }

    @Test
    public void aTeamOpensItsDetailInPlaceOfTheList() throws Exception {
        FloatWindowService service = startAndOpenTeams();
        // Calls the adapter's item listener directly with the second team and its position, as a
        // tap on that row would.
        service.teamAdapter.itemClickListener.onItemClick(service.teamAdapter.teams.get(1), 1);
        assertEquals(View.VISIBLE, service.detailView.getVisibility());
        assertEquals(View.GONE, service.teamView.getVisibility());
        // The detail popup must hold the very same team object.
        assertSame(service.teamAdapter.teams.get(1), service.detailPopup.team);
    }

    @Test
    public void droppingTheButtonOnTheDeleteBoxStopsTheService() throws Exception {
        FloatWindowService service = startAndOpenTeams();
        Point screen = new Point();
        service.windowManager.getDefaultDisplay().getSize(screen);
        // A fresh drag listener of the service, fed synthetic events on the icon.
        View.OnTouchListener drag = service.new DragTouchListener();
        // The press is at (0, 0), so each later event's coordinates are its offset from the press.
        drag.onTouch(service.floatIcon, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // These offsets take the button's layout position to the horizontal middle and the bottom
        // edge of the screen. For example, on a 480x800 screen with the button at (100, 200), dx
        // is 140 and dy is 600.
        int dx = screen.x / 2 - service.mainLayoutParams.x;
        int dy = screen.y - service.mainLayoutParams.y;
        // Thirteen moves each step one pixel further down, ending 13 pixels past that point,
        // before the release.
        for (int i = 1; i <= 13; i++) {
            drag.onTouch(service.floatIcon, MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, dx, dy + i, 0));
        }
        drag.onTouch(service.floatIcon, MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, dx, dy + 13, 0));
        // The drop there must make the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
