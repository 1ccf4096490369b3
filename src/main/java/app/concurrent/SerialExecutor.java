package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time on an underlying {@link Executor}.
 */
public final class SerialExecutor implements Executor {
    /**
     * The pending tasks.
     */
    public final ArrayDeque tasks;

    /**
     * The currently active task.
     *
     * This value will be {@code null} when there are no pending tasks.
     */
    public Runnable active;

    /**
     * The underlying {@link Executor} to which tasks are dispatched.
     */
    public final Executor executor;

    /**
     * The monitor object used to serialize access to this class.
     */
    public final Object lock;

    public final int mode;

    /**
     * Both branches build the same state; only mode 1 null-checks the executor first.
     */
    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        if (mode != 1) {
            lock = new Object();
            tasks = new ArrayDeque();
            this.executor = executor;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executor, "executor");
            this.executor = executor;
            tasks = new ArrayDeque();
            lock = new Object();
        }
    }

    @Override
    public final void execute(final Runnable command) {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    // Each command is wrapped so that, when it finishes, the wrapper calls
                    // runNext; that wrapper keeps the chain going.
                    tasks.add(new TaskRunnable(this, 0, command));

                    // Dispatch starts only when idle. Otherwise the active wrapper picks this task
                    // up on completion, so at most one task runs at a time.
                    if (active == null) {
                        runNext();
                    }
                }
                return;
            default:
                enqueue(command);
                return;
        }
    }

    private void enqueue(Runnable command) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        synchronized (lock) {
            ArrayDeque obj = tasks;
            // Other modes wrap commands as mode 7 tasks, which null-check before running.
            Runnable runnable = new TaskRunnable(this, command);
            obj.offer(runnable);
            if (active == null) {
                runNext();
            }

        }
    }

    /**
     * Initiates execution of the next pending task.
     */
    public final void runNext() {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    // active becomes null once the queue is empty, which lets the next execute
                    // restart dispatch.
                    active = (Runnable) tasks.poll();

                    if (active != null) {
                        // The hand-off happens while the lock is held.
                        executor.execute(active);
                    }
                }
                return;
            default:
                scheduleNext();

        }
    }


    private final void scheduleNext() {
        synchronized (lock) {
            active = (Runnable) tasks.poll();

            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
