/*
 * Walks a logged-in user through claiming a game's gift, viewing its code and removing it from the
 * my-gifts list, checking each step against the test server's user record. setUp logs in before
 * each test, so the gift calls are made for that account. The status helper reads a row's action
 * button label, and the test polls it because the label changes only after the claim's answer
 * arrives.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CopyTextDialog;

/** Gifts: a game's gift claimed, its code shown, then found under my gifts and deleted there. */
@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        AccountSupport.logIn("13500006666");
    }

    /**
     * Returns the text of the action button in the row at the given position, so a gift can be
     * followed from unclaimed to claimed.
     */
    private static String status(GiftActivity gifts, int row) {
        return ((TextView) AccountSupport.row(gifts.getBinding().recyclerView, row).findViewById(R.id.action_button)).getText().toString();
    }

    @Test
    public void claimedGiftShowsItsCodeAndIsListedUnderMyGiftsUntilDeleted() {
        // as the game detail page opens it
        GiftActivity.Companion.startWithId(RuntimeEnvironment.getApplication(), "3149870");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GiftActivity gifts = Robolectric.buildActivity(GiftActivity.class, open).setup().get();
        // This game has two gifts, and the first one is the gift the test claims.
        waitFor(() -> gifts.adapter.getItemCount() == 2);
        assertEquals("领取", status(gifts, 0));

        AccountSupport.row(gifts.getBinding().recyclerView, 0).findViewById(R.id.action_button).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The label switches only after the claim succeeds, so clicking again before this wait
        // would repeat the claim instead of showing the code.
        waitFor(() -> "查看".equals(status(gifts, 0)));
        AccountSupport.row(gifts.getBinding().recyclerView, 0).findViewById(R.id.action_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CopyTextDialog);
        // The code the server keeps for this user, looked up with the same 1 that the hidden-gift
        // check below expects, must be exactly what the dialog offers to copy.
        String code = TestSupport.server().user("13500006666").gifts.get(1);
        assertEquals(code, ((CopyTextDialog) ShadowDialog.getLatestDialog()).contentText);

        MyGiftActivity mine = Robolectric.buildActivity(MyGiftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGiftActivity.class)).setup().get();
        waitFor(() -> mine.giftAdapter.getItemCount() == 1);
        TextView title = AccountSupport.row(mine.getBinding().recyclerView, 0).findViewById(R.id.name);
        assertEquals("新手礼包", title.getText().toString());

        // a long press deletes it from my gifts, with no exception (on any thread)
        Throwable[] thrown = new Throwable[1];
        // Catches uncaught exceptions from any thread, because a failure on a background thread
        // during deletion would not fail the test by itself.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        AccountSupport.row(mine.getBinding().recyclerView, 0).performLongClick();
        waitFor(() -> mine.giftAdapter.getItemCount() == 0);
        // The server records the deleted gift's id in the user's hidden set.
        assertTrue(TestSupport.server().user("13500006666").hiddenGifts.contains(1));
        // Checked only after the list has emptied, so the deletion work has run before the handler
        // is read.
        assertNull(thrown[0]);
    }
}
