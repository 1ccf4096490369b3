/*
 * Turns gestures on a player into actions: a double tap clicks its h view when field a is 5 or 6,
 * and a confirmed single tap calls x() unless B or A is set.
 */
package app.ui.callback;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.jzvd.JzvdStd;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final JzvdStd player;

    public PlayerGestureListener(JzvdStd jzvdStd) {
        this.player = jzvdStd;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        JzvdStd jzvdStd = this.player;
        // Any other value of a leaves the double tap with only the superclass result.
        int i = jzvdStd.a;
        if (i == 5 || i == 6) {
            Log.d("JZVD", "doublClick [" + hashCode() + "] ");
            jzvdStd.h.performClick();
        }
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        JzvdStd jzvdStd = this.player;
        if (!jzvdStd.B && !jzvdStd.A) {
            jzvdStd.x();
        }
        return super.onSingleTapConfirmed(e);
    }
}
