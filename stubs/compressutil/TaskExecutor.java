/*
 * Stand-in for the Tiny image compressor's executor, under the name the app's code uses; Tiny is
 * not served by the registry: one background (daemon) thread that runs the compress jobs in turn.
 */
package compressutil;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class TaskExecutor {
    public static final Executor EXECUTOR = newExecutor();

    private TaskExecutor() {
    }

    private static ExecutorService newExecutor() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "image-compress");
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
