/*
 * Intercepts every WebView navigation for H5AliPayActivity. A URL containing "http" is offered to
 * PayHelper, which may resolve it into a payment URL; PayTask then runs that URL on a new thread
 * and passes its result to a DispatchListener. When no payment URL is resolved, the page loads in
 * the same view.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syradex.emu.ui.activity.H5AliPayActivity;

import app.ui.callbacks2.DispatchListener;
import pay.PayHelper;
import pay.PayTask;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AliPayWebViewClient extends WebViewClient {
    public static final int KIND = 0;
    // The same value under the name TaskRunnable (mode 10) reads.
    public static final int MODE = KIND;
    public final H5AliPayActivity activity;

    public AliPayWebViewClient(H5AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.contains(url, "http", false)) {
            PayHelper payHelper = new PayHelper(this.activity);
            H5AliPayActivity activity = this.activity;
            DispatchListener listener = new DispatchListener(14, activity);
            boolean isEmpty;
            synchronized (payHelper) {
                String resolvePayUrl = payHelper.resolvePayUrl(url);
                if (!TextUtils.isEmpty(resolvePayUrl)) {
                    // The task runs off the UI thread and hands its outcome to
                    // listener.onPayResult.
                    new Thread(new PayTask(payHelper, resolvePayUrl, listener::onPayResult)).start();
                }
                isEmpty = TextUtils.isEmpty(resolvePayUrl);
            }
            // Only load the page when the url was not taken over as a payment.
            if (isEmpty) {
                view.loadUrl(url);
            }
            return true;
        }
        return true;
    }
}
