// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to android.util.Log (the EXIF orientation reader's messages, AppUtils2).
package logging;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(String message) {
        Log.d("ErrorLog", message);
    }
}
