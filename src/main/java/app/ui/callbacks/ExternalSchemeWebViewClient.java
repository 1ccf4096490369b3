/*
 * A WebViewClient that lets the WebView load only http and https requests and reports every other
 * scheme as handled.
 */
package app.ui.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalSchemeWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        String scheme = request.getUrl().getScheme();
        // For example, "tel" or a null scheme returns true, so the WebView does not load it, while
        // "https" returns false and loads normally.
        return !Intrinsics.areEqual("http", scheme) && !Intrinsics.areEqual("https", scheme);
    }
}
