// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback under the made-up name that
// TaskRunnable (mode 1, the font-loaded callback, which the app never constructs) casts to;
// n(typeface) is the library's onFontRetrieved.
package p6;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class a_2 extends ResourcesCompat.FontCallback {
    public final void n(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
