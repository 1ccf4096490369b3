/*
 * Opens the game detail page for one game, taps its second screenshot and checks that the image
 * browser starts on that picture and keeps its counter in step with the pager. setUp starts the
 * server, binds the download service and grants storage permission before the detail page is
 * opened.
 */
package com.syradex.emu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syradex.emu.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image browser: a screenshot of the game detail opens it at that picture; swiping counts on. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowseActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void opensAtTheTappedScreenshotAndCountsTheSwipes() {
        AppDetailActivity detail = AppDetailActivityTest.open("3149870");
        assertEquals(3, detail.getBinding().screenshotLayout.getChildCount());
        // Index 1 is the second of three screenshots, so the browser should open at pager item 1
        // and show 2 / 3.
        detail.getBinding().screenshotLayout.getChildAt(1).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();

        ImageBrowseActivity browser = Robolectric.buildActivity(ImageBrowseActivity.class, intent).setup().get();
        TextView counter = (TextView) browser.binding.firstView;
        ViewPager pager = (ViewPager) browser.binding.secondView;
        // The counter is one-based while the pager is zero-based: item 1 reads 2 / 3 and item 2
        // reads 3 / 3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 3", counter.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3 / 3", counter.getText().toString());
        ((ImageView) browser.binding.thirdView).performClick();
        assertTrue(browser.isFinishing());
    }
}
