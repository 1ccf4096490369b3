/*
 * Opens the wiki screen against the local server and waits until three of the chapter pages have
 * their server lists. It then switches pages by tapping tabs and checks that the pager and the
 * selected tab follow.
 */
package com.game.game_helper.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.syradex.emu.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fragments.Chapter1Fragment;
import fragments.Chapter3Fragment;
import fragments.Chapter10Fragment;

/** The game helper's wiki: four chapter pages from the server stand-in, a tab for each. */
@RunWith(RobolectricTestRunner.class)
public class WikiActivityTest {

    @Test
    public void tabsPageTheChaptersEachWithItsOwnServerList() {
        TestSupport.server();
        WikiActivity wiki = Robolectric.buildActivity(WikiActivity.class).setup().get();
        // Pages 0, 2 and 3 of the wiki's fragments; page 1 is reached only through its tab below.
        Chapter1Fragment hexes = (Chapter1Fragment) wiki.fragments.get(0);
        Chapter3Fragment races = (Chapter3Fragment) wiki.fragments.get(2);
        Chapter10Fragment jobs = (Chapter10Fragment) wiki.fragments.get(3);
        // Chapter 1 keeps several adapters, of which the third is checked; the lists load from the
        // server independently, so the test polls until all three counts match.
        waitFor(() -> hexes.adapters.get(2).getItemCount() == 3 && races.adapter.getItemCount() == 3
                && jobs.adapter.getItemCount() == 2);
        assertEquals("棱彩海克斯1", hexes.adapters.get(2).hexes.get(0).getName());

        // Tapping a tab moves the pager to its page and selects only that tab: the chapter 10 tab
        // is page 3 and the chapter 2 tab is page 1.
        wiki.binding.chapter10Tab.performClick();
        waitFor(() -> wiki.binding.chapter10Tab.isSelected());
        assertEquals(3, wiki.binding.viewPager.getCurrentItem());
        assertFalse(wiki.binding.chapter1Tab.isSelected());
        wiki.binding.chapter2Tab.performClick();
        waitFor(() -> wiki.binding.chapter2Tab.isSelected());
        assertEquals(1, wiki.binding.viewPager.getCurrentItem());
        assertFalse(wiki.binding.chapter10Tab.isSelected());
    }
}
