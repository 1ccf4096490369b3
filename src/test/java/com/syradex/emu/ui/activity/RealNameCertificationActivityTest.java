/*
 * Builds the real-name page with no extras and checks the title shown in its title bar. Clicking
 * the bar's root layout must finish the page.
 */
package com.syradex.emu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.MultiLayoutBinding;

/** The real-name page: a static page whose only action is the title bar's back button. */
@RunWith(RobolectricTestRunner.class)
public class RealNameCertificationActivityTest {

    @Test
    public void showsItsTitleAndBackClosesIt() {
        RealNameCertificationActivity page = Robolectric.buildActivity(RealNameCertificationActivity.class).setup().get();
        // The title bar binding is the page binding's data field, and its thirdView holds the
        // title text.
        MultiLayoutBinding titleBar = (MultiLayoutBinding) page.binding.data;
        assertEquals("实名认证", ((TextView) titleBar.thirdView).getText().toString());
        titleBar.rootLayout.performClick();
        assertTrue(page.isFinishing());
    }
}
