/*
 * Opens the gold-coin task page with no server or login and checks that its list holds three tasks
 * right after setup, with no wait for a network answer. It also checks that the toolbar's back
 * button finishes the activity.
 */
package com.syradex.emu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gold-coin tasks: the three fixed point tasks; back closes the page. */
@RunWith(RobolectricTestRunner.class)
public class GoldCoinShopActivityTest {

    @Test
    public void showsTheThreeTasksAndBackCloses() {
        GoldCoinShopActivity page = Robolectric.buildActivity(GoldCoinShopActivity.class).setup().get();
        assertEquals(3, page.binding.recyclerView.getAdapter().getItemCount());
        page.binding.toolbar.backButton.performClick();
        assertTrue(page.isFinishing());
    }
}
