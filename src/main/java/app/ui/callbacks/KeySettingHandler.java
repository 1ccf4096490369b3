/*
 * Carries the long-press timer for KeyLayoutTouchListener. The listener schedules message 100 on a
 * down event and removes it on release or after early moves. When the message arrives, the handler
 * sets the listener's dragging flag and plays the long-press haptic feedback (constant 0) on the
 * key container.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.os.Message;

import com.syradex.emu.ui.activity.NewKeySettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeySettingHandler extends Handler {
    public final KeyLayoutTouchListener owner;
    public final NewKeySettingActivity activity;

    public KeySettingHandler(KeyLayoutTouchListener keyLayoutTouchListener, NewKeySettingActivity newKeySettingActivity) {
        this.owner = keyLayoutTouchListener;
        this.activity = newKeySettingActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what == 100) {
            this.owner.dragging = true;
            NewKeySettingActivity.Companion regexHolder = NewKeySettingActivity.Companion;
            this.activity.getBinding().keyContainer.performHapticFeedback(0);
        }
    }
}
