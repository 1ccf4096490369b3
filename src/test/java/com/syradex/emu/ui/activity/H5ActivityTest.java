/*
 * Exercises the web page activity in two modes: given HTML content it loads the markup and exposes
 * a JavaScript bridge, and given a url it routes links and downloads. The open helper builds the
 * activity and returns its web view. The request helper builds a minimal main-frame GET, so
 * shouldOverrideUrlLoading can be called directly. The checks read Robolectric's ShadowWebView,
 * ShadowToast and ShadowDownloadManager, which record what the activity asked for instead of
 * carrying it out.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import app.ui.callbacks.H5JavascriptBridge;

/** The web page: HTML content or a url, the "JiejiJs" bridge, other schemes and downloads. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    private static WebView open(Intent intent) {
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        return (WebView) page.getPageBinding().thirdView;
    }

    /**
     * Only the url varies; the other fields describe a user's tap on a link in the main frame.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void aPageCallingTheBridgeGetsTheRewardVideoAndItsCloseCall() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        H5Activity page = Robolectric.buildActivity(H5Activity.class,
                new Intent(app, H5Activity.class).putExtra("content", "<p>看视频领福利</p>")).setup().get();
        WebView web = (WebView) page.getPageBinding().thirdView;
        ShadowWebView shadow = shadowOf(web);
        // In content mode this header view is hidden.
        assertEquals(View.GONE, page.getPageBinding().secondView.firstView.getVisibility());
        // The given fragment is wrapped in a body element before loading, so the check looks for
        // the wrapped form.
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("<body><p>看视频领福利</p></body>"));

        // the page's script calls the bridge, on the web view's own thread
        H5JavascriptBridge bridge = (H5JavascriptBridge) shadow.getJavascriptInterface("JiejiJs");
        // join makes sure the bridge call has returned before polling, so the wait below covers
        // only the activity posting the close script back to the page.
        Thread script = new Thread(bridge::startRewardVideoAd);
        script.start();
        script.join();
        // When the reward video ends, the activity calls back into the page by loading a
        // javascript: url, which becomes the last url the shadow recorded.
        waitFor(() -> "javascript:rewardVideoClose()".equals(shadow.getLastLoadedUrl()));
    }

    @Test
    public void otherSchemesStayOutOfThePageAndDownloadsGoToTheDownloadManager() {
        Context app = RuntimeEnvironment.getApplication();
        WebView web = open(new Intent(app, H5Activity.class).putExtra("title", "福利").putExtra("url", "http://pages.example/welfare"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // true means the WebView does not load this url itself, so a non-http scheme is kept out
        // of the page.
        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://dl/business")));
        // false lets an ordinary https link load inside the same view.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://pages.example/next")));

        // The arguments are url, user agent, content disposition, mime type and length; the title
        // checked below matches the url's last path segment.
        shadowOf(web).getDownloadListener().onDownloadStart("http://files.example/roms/kof97.zip", "", null, "application/zip", 1024);
        assertEquals("开始下载！", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is queued, so one download start enqueues one download.
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request queued = downloads.getRequest(0);
        assertEquals("kof97.zip", shadowOf(queued).getTitle().toString());
        assertEquals(Uri.parse("http://files.example/roms/kof97.zip"), shadowOf(queued).getUri());
    }
}
