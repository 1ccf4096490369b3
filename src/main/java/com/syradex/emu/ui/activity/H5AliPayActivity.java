/*
 * Hosts a single WebView that fills the window and loads the address passed in the "url" intent
 * extra, with page navigation handled by an AliPayWebViewClient bound to this activity. onCreate
 * finishes the activity straight away if the extras or the url cannot be read, and in that case no
 * view is created. Before loading, the WebView is set up with JavaScript enabled, file access and
 * password saving off, and a raised minimum font size. onDestroy clears and destroys the WebView
 * and swallows any exception. Back presses close the activity.
 */
package com.syradex.emu.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ui.callbacks.AliPayWebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class H5AliPayActivity extends Activity {

    /**
     * Null until onCreate gets past the url checks; onDestroy relies on its catch block to cover
     * the case where it was never created.
     */
    public WebView webView;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras;
        // Reading the extras is wrapped in a try, so any exception ends the activity instead of
        // crashing it.
        try {
            extras = this.getIntent().getExtras();
        } catch (Exception e) {
            this.finish();
            return;
        }
        if (extras == null) {
            this.finish();
        } else {
            String url;
            try {
                // A missing url key gives null, which makes checkNotNull throw; the catch turns
                // that into finish as well.
                url = extras.getString("url");
                Intrinsics.checkNotNull(url);
            } catch (Exception e) {
                this.finish();
                return;
            }
            // A window feature has to be requested before any content is set, which is why this
            // call comes ahead of setContentView.
            this.requestWindowFeature(1);
            // Both the container and the WebView are created with the application context rather
            // than with the activity.
            LinearLayout linearLayout = new LinearLayout(this.getApplicationContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            linearLayout.setOrientation(1);
            this.setContentView(linearLayout);
            this.webView = new WebView(this.getApplicationContext());
            // A weight of 1 lets the WebView take all the remaining space in the container.
            layoutParams.weight = 1.0f;
            WebView webView = this.webView;
            webView.setVisibility(0);
            WebView webView1 = this.webView;
            if (webView1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            } else {
                linearLayout.addView(webView1, layoutParams);
                WebView webView2 = this.webView;
                if (webView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                } else {
                    WebSettings settings = webView2.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    settings.setJavaScriptEnabled(true);
                    settings.setSavePassword(false);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    // Raises whatever minimum the settings currently hold by 8; a current minimum
                    // of 8 becomes 16.
                    settings.setMinimumFontSize(settings.getMinimumFontSize() + 8);
                    settings.setAllowFileAccess(false);
                    settings.setTextSize(WebSettings.TextSize.NORMAL);

                    webView = this.webView;
                    if (webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    } else {
                        webView.setVerticalScrollbarOverlay(true);
                        webView1 = this.webView;
                        if (webView1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                            throw null;
                        } else {
                            // The client is set before loadUrl, so it already handles the first
                            // page load.
                            webView1.setWebViewClient(new AliPayWebViewClient(this));
                            webView2 = this.webView;
                            if (webView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                                throw null;
                            }
                            webView2.loadUrl(url);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // If onCreate finished early, webView is null, and the resulting
            // UninitializedPropertyAccessException is caught by the empty catch below, so
            // destruction still completes.
            WebView webView = this.webView;
            if (webView != null) {
                // Child views are removed first and destroy comes after; either step can throw
                // without affecting the activity's own teardown.
                webView.removeAllViews();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            }

            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.destroy();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            }
        } catch (Exception e) {
        }
    }
}
