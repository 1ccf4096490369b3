/*
 * A broadcast receiver that finishes the given ExitActivity on any broadcast; neither the context
 * nor the intent contents are inspected.
 */
package app.ui.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syradex.emu.ui.activity.ExitActivity;

public final class ExitReceiver extends BroadcastReceiver {
    public final ExitActivity activity;

    public ExitReceiver(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
