package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler of a screen (the netplay hall) on the given looper. It holds its screen weakly, so a
 * queued message does not keep a closed screen alive; the screen removes its messages in onDestroy.
 * A message whose obj is a Runnable runs it while the screen is still there.
 */
public final class MainHandler extends Handler {
    public final WeakReference<Object> owner;
    public final int kind;

    public MainHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = new WeakReference<>(owner);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.owner.get() != null && msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
        }
    }
}
