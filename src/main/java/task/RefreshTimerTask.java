package task;

import com.syradex.emu.ui.activity.ConfrontationHallActivity;

import java.util.TimerTask;

/**
 * TimerTask of the netplay hall (kind 2): each run reloads the room list on the main thread. The
 * hall schedules it every 10 s while it is in front and cancels the timer in onPause.
 */
public final class RefreshTimerTask extends TimerTask {
    public final int kind;
    public final Object owner;

    public RefreshTimerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        final ConfrontationHallActivity activity = (ConfrontationHallActivity) this.owner;
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.adapter != null) {
                    activity.adapter.refresh();
                }
            }
        });
    }
}
