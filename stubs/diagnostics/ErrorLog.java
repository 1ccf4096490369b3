// Stand-in for the image compressor's (Tiny, not served) error log, which AppUtil.logCompressionError
// writes to when the compressor's debug switch (settings.AppConfig) is on: here it goes to the log.
package diagnostics;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void write(String message) {
        Log.e("Tiny", message);
    }
}
