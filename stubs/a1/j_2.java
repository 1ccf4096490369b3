// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.core.os.HandlerCompat (createAsync).
package a1;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class j_2 {
    private j_2() {
    }

    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
