package android.support.v4.media;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Request helper of the game helper.
 */
public final class a_2 {

    private a_2() {
    }

    /** A plain GET of url on client, not yet sent. */
    public static Call a(String url, OkHttpClient client) {
        return client.newCall(new Request.Builder().url(url).get().build());
    }
}
