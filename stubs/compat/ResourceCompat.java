// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.core.content.ContextCompat.getColorStateList.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return androidx.core.content.ContextCompat.getColorStateList(context, id);
    }
}
