/*
 * Builds the about screen and checks its toolbar title and version label. It then clicks the
 * header and body views in turn. For each click, openedPage pops the started intent, builds a real
 * H5Activity from it, and reads back the page's title text and the URL its WebView loaded.
 */
package com.syradex.emu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtil;

/** About us: the version, and its two links, each opening the web page with its title and url. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /** Opens the web page the about screen started; answers its title and the url it loaded. */
    private static String[] openedPage(AboutUsActivity about) {
        // Popping the intent makes each call see only the activity started by the click just
        // before it.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        // The page is built and set up rather than its intent's extras being read, so the check
        // covers what H5Activity itself shows and loads.
        H5Activity page = Robolectric.buildActivity(H5Activity.class, next).setup().get();
        String title = ((TextView) page.getPageBinding().secondView.thirdView).getText().toString();
        // Element 0 is the toolbar title text; element 1 is the last URL the shadow WebView
        // recorded as loaded.
        return new String[]{title, shadowOf((WebView) page.getPageBinding().thirdView).getLastLoadedUrl()};
    }

    @Test
    public void showsTheVersionAndItsLinksOpenTheWebPages() {
        Application app = RuntimeEnvironment.getApplication();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(app, AboutUsActivity.class)).setup().get();
        assertEquals("关于", ((TextView) about.getBinding().toolbar.title).getText().toString());
        assertEquals("1.11", about.getBinding().label.getText().toString());
        // Without this guard, an empty mobileUrl would still compare equal to an empty loaded URL
        // and the header check would prove nothing.
        assertFalse(AppUtil.mobileUrl.isEmpty());

        about.getBinding().header.performClick();
        String[] site = openedPage(about);
        assertEquals(app.getString(com.syradex.emu.R.string.app_name), site[0]);
        assertEquals(AppUtil.mobileUrl, site[1]);

        about.getBinding().body.performClick();
        String[] notice = openedPage(about);
        assertEquals("用户须知", notice[0]);
        assertEquals(AppUtil.helpUrl, notice[1]);
    }
}
