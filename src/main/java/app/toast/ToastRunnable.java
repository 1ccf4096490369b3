package app.toast;

/** Shows a toast when run; posted to the main thread by code running elsewhere. */
public final class ToastRunnable implements Runnable {
    public final String msg;
    public final int duration;

    public ToastRunnable(String msg, int duration) {
        this.msg = msg;
        this.duration = duration;
    }

    @Override
    public final void run() {
        ToastUtils.show(msg, duration);
    }
}
