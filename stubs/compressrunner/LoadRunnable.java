/*
 * Stand-in for the Tiny image compressor's batch job runner, under the name the app's code uses;
 * Tiny is not served by the registry. It runs the compress task and hands its output paths to the
 * callback: success only when every input gave an output file; an exception gives failure and no
 * paths.
 */
package compressrunner;

import compresscallback.LoadCallback;

import java.util.concurrent.Callable;

public class LoadRunnable implements Runnable {
    public final Callable<String[]> task;
    public final LoadCallback callback;

    public LoadRunnable(Callable<String[]> task, LoadCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        String[] paths;
        try {
            paths = task.call();
        } catch (Exception e) {
            paths = null;
        }
        boolean success = paths != null;
        if (paths == null) {
            paths = new String[0];
        }
        for (String path : paths) {
            if (path == null) {
                success = false;
            }
        }
        callback.dispatch(success, paths);
    }
}
