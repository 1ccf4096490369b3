// Stand-in for a zxing-android-embedded internal (the scan screen's inactivity timer: its handler
// and whether the device runs on battery) that R8 merged into app.concurrent.ActionReceiver (kind 2,
// which the app never constructs).
package power;

import android.os.Handler;
import android.os.Looper;

public class BatteryMonitor {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean onBattery;
}
