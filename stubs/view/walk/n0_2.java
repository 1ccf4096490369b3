// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.core.view.ViewCompat.
package view.walk;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class n0_2 {
    private n0_2() {
    }

    public static boolean b(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}
