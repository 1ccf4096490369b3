/*
 * Drives the free VIP claim end to end against the test server: a logged-in user opens the page,
 * claims the panel, is turned away on a second claim, then opens the record page and finds the
 * claim listed. The steps share the server's user record and Robolectric's toast log, so their
 * order matters. The score view must read 0/1 before the first click and 1/1 before the repeat
 * click, or the second toast could come from the first claim still in flight.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Free VIP: a panel claimed through the reward-video stand-in until today's cap; the record. */
@RunWith(RobolectricTestRunner.class)
public class FreeVIPActivityTest {

    @Test
    public void panelIsClaimedThroughAnAdUntilTheDailyCapAndShowsInTheRecord() {
        TestSupport.server();
        AccountSupport.logIn("13600005555");
        FreeVIPActivity free = Robolectric.buildActivity(FreeVIPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeVIPActivity.class)).setup().get();
        waitFor(() -> "0/1".equals(free.getBinding().scoreView.getText().toString()));
        assertEquals("看视频领2小时贵宾", free.getBinding().nameView.getText().toString());
        // Captured after the page has loaded and before the claim, so a vipUntil later than this
        // shows that the claim extended the membership on the server.
        long before = System.currentTimeMillis();

        free.getBinding().panelOne.performClick();
        waitFor(() -> "1/1".equals(free.getBinding().scoreView.getText().toString()));
        assertTrue(TestSupport.server().user("13600005555").vipUntil > before);
        // Clicked only after the count reads 1/1, so this click meets the cap of one claim a day
        // instead of racing the first claim.
        free.getBinding().panelOne.performClick();
        assertEquals("今日已领取！", ShadowToast.getTextOfLatestToast());

        // The subtitle starts the record page, and the intent it fires is built into a fresh
        // activity that loads the same user's record from the server.
        free.getBinding().subtitleView.performClick();
        Intent next = shadowOf(free).getNextStartedActivity();
        FreeVIPRecordActivity record = Robolectric.buildActivity(FreeVIPRecordActivity.class, next).setup().get();
        waitFor(() -> record.adapter.getItemCount() == 1);
        TextView remark = AccountSupport.row(record.getBinding().recyclerView, 0).findViewById(R.id.one);
        assertEquals("观看得免费领取贵宾 2 小时", remark.getText().toString());
        assertEquals(2, ShadowToast.shownToastCount()); // the claim's two answers; the video's report shows none
    }
}
