/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), under the name the app's
 * code uses for it; the Alipay SDK is not served by the registry. It only recognises links to
 * Alipay's pay pages so that the app hands them to pay.PayTask, which never pays. Only the members
 * the app calls.
 */
package pay;

import android.app.Activity;

import java.net.URI;

public class PayHelper {
    public final Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Like the SDK's fetchOrderInfoFromH5PayUrl: the order info of a link to an Alipay page (here
     * the link's query, or the link itself when it has none), or "" for any other link, which the
     * WebView then loads as usual.
     */
    public String resolvePayUrl(String url) {
        if (url == null) {
            return "";
        }
        String host;
        String query;
        try {
            URI uri = new URI(url.trim());
            host = uri.getHost();
            query = uri.getRawQuery();
        } catch (Exception e) {
            return "";
        }
        if (host == null) {
            return "";
        }
        host = host.toLowerCase(java.util.Locale.ROOT);
        if (!host.equals("alipay.com") && !host.endsWith(".alipay.com")) {
            return "";
        }
        return query != null && !query.isEmpty() ? query : url;
    }
}
