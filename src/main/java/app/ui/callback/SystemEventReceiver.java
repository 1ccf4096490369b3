/*
 * Updates a player from system broadcasts: kind 0 stores a battery change in the shared static O0
 * and calls z(), and any other kind tracks connectivity in K0 and reacts when it drops.
 */
package app.ui.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.jzvd.JzvdStd;

import network.ErrorLog;

/**
 * Receives battery ({@code kind} 0) or connectivity broadcasts for a player.
 */
public final class SystemEventReceiver extends BroadcastReceiver {
    public final int kind;

    public final JzvdStd player;

    public SystemEventReceiver(JzvdStd player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        JzvdStd jzvdStd = player;
        switch (kind) {
            case 0:
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    // Percentage by integer division: level 45 with scale 50 gives 4500 / 50 = 90;
                    // missing extras default to level 0 and scale 100.
                    JzvdStd.O0 = intent.getIntExtra("level", 0) * 100 / intent.getIntExtra("scale", 100);
                    jzvdStd.z();
                    try {
                        // Unregistration runs right after the battery update is handled; an
                        // exception here is printed and ignored.
                        jzvdStd.H.unregisterReceiver(jzvdStd.w0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    boolean s = ErrorLog.isConnected(context);
                    // K0 holds the last seen state, so repeated broadcasts with no change do
                    // nothing.
                    if (jzvdStd.K0 != s) {
                        jzvdStd.K0 = s;
                        if (!s && !JzvdManager.ignoreNetworkLoss && jzvdStd.a == 5) {
                            jzvdStd.h.performClick();
                            jzvdStd.p();
                        }
                    }
                }
                return;
        }
    }
}
