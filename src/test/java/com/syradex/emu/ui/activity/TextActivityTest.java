/*
 * Opens the text page with toolbarTitle, title and content extras and checks where each one lands:
 * the toolbar's textView, then the page binding's textView and textView2. Clicking the toolbar's
 * root layout must finish the page.
 */
package com.syradex.emu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.MultiLayoutBinding;

/** The text page: toolbar title, heading and body from the extras; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    @Test
    public void showsTheExtrasAndBackClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)
                .putExtra("toolbarTitle", "公告").putExtra("title", "停服维护").putExtra("content", "周五 2 点到 4 点");
        TextActivity page = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        // The toolbar is the binding's arrowBack field, cast to MultiLayoutBinding.
        MultiLayoutBinding toolbar = (MultiLayoutBinding) page.mBinding.arrowBack;
        assertEquals("公告", ((TextView) toolbar.textView).getText().toString());
        assertEquals("停服维护", ((TextView) page.mBinding.textView).getText().toString());
        assertEquals("周五 2 点到 4 点", ((TextView) page.mBinding.textView2).getText().toString());
        toolbar.rootLayout.performClick();
        assertTrue(page.isFinishing());
    }
}
