// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.core.view.ViewCompat.
package view.walk;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class c1_2 {
    /** ViewCompat's per-view animator map, which the recovered code reads once (the value goes unused). */
    public static final WeakHashMap a = new WeakHashMap();

    private c1_2() {
    }

    public static ContentInfoCompat n(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
