/*
 * Logs a user in through the login screen against the test server and opens the activity centre.
 * It waits until the adapter holds the server's two events, then clicks the second row and checks
 * that it starts H5Activity.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syradex.emu.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Activity centre: the server's events listed for a logged-in user, each one acting. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCenterActivityTest {

    @Test
    public void listsTheServersEvents() {
        TestSupport.server();
        AccountSupport.logIn("13400007777");
        ActivityCenterActivity page = Robolectric.buildActivity(ActivityCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityCenterActivity.class)).setup().get();
        // The list is filled by a background request, so the test keeps idling the main looper
        // until both events have arrived.
        waitFor(() -> page.adapter.getItemCount() == 2);
        // Once the list has loaded, the pull-to-refresh spinner must have stopped.
        assertFalse(page.getBinding().refresher.isRefreshing());
        AccountSupport.row(page.getBinding().list, 1).performClick(); // the free-VIP event opens its page
        assertEquals(H5Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
