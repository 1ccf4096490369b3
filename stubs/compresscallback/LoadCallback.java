/*
 * Stand-in for the Tiny image compressor's callback dispatcher, under the name the app's code
 * uses; Tiny is not served by the registry: it hands a result to the app's callback on the main
 * thread.
 */
package compresscallback;

import android.os.Handler;
import android.os.Looper;

public class LoadCallback {
    public final PathSelectionCallback callback;

    public LoadCallback(PathSelectionCallback callback) {
        this.callback = callback;
    }

    public void dispatch(final boolean success, final String[] paths) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPathsSelected(success, paths);
            }
        });
    }
}
