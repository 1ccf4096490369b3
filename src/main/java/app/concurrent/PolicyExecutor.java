/*
 * Dispatches each submitted task by a mode fixed at construction: mode 0 starts a fresh thread per
 * task, mode 1 posts it to the handler returned by w3.n_2.e(), and any other value runs it on the
 * caller's thread.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public final class PolicyExecutor implements Executor {

    public final int mode;

    public PolicyExecutor(int n) {
        this.mode = n;
    }

    @Override
    public final void execute(Runnable runnable) {
        // 0: new thread, 1: post to the shared handler, otherwise run inline
        switch (this.mode) {
            case 0: {
                new Thread(runnable).start();
                return;
            }
            case 1: {
                w3.n_2.e().post(runnable);
                return;
            }
            default: {
                runnable.run();
                return;
            }
        }
    }
}
