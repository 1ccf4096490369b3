/*
 * Signals an HTTP response with an unexpected status code: the code is kept in a public field, and
 * the message holds the code and the request and response headers as their maps print.
 */
package app.network2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class HttpResponseException extends IOException {
    public final int responseCode;

    public HttpResponseException(int responseCode, Map requestHeaders, Map responseHeaders) {
        super(app.text.StringFormat.format("response code error: %d, \n request headers: %s \n response headers: %s", responseCode, requestHeaders, responseHeaders));
        this.responseCode = responseCode;

        // The copy step throws ClassCastException if any header key is not a String or any value
        // is not a Collection.
        copyHeaders(requestHeaders);
        copyHeaders(requestHeaders);
    }

    // Builds a copy of the headers; the copy is not kept.
    public static void copyHeaders(Map headers) {
        HashMap copy = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            copy.put((String) entry.getKey(), new ArrayList((Collection) entry.getValue()));
        }
    }
}
