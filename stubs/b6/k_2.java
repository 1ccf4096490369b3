// Stand-in for a zxing-android-embedded internal (CaptureManager: its activity a, the save-image
// flag d; a() closes the scan screen) that R8 merged into app.concurrent.TaskRunnable (mode 9,
// which the app never constructs).
package b6;

import android.app.Activity;

public class k_2 {
    public final Activity a;
    public boolean d;

    public k_2(Activity activity) {
        this.a = activity;
    }

    public void a() {
        a.finish();
    }
}
