// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to android.util.Log (the Alipay device-id reader's error log, AppUtil).
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logException(Throwable e) {
        Log.e("Logger", String.valueOf(e), e);
    }
}
