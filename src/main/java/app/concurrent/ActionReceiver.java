/*
 * Routes Android broadcasts to one of several owner objects, choosing the handling by the integer
 * kind set at construction. Each branch casts target to the owner type its kind expects, so kind
 * and the target's type must agree or the cast throws ClassCastException. A branch then calls the
 * owner directly, posts work to the owner's Handler or passes a task to an executor, or starts
 * network requests. Kinds 0 through 4 have their own branches, and every other value falls to the
 * game-exit handling.
 */
package app.concurrent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.BaseExpandableListAdapter;

import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.ui.activity.EmulatorManagementActivity;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import compat.ReceiverRegistrar;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ActionReceiver extends BroadcastReceiver {
    // Selects which owner type this receiver serves and how the broadcast is handled.
    public int kind;
    /**
     * Owner object, cast to a different type in each branch of onReceive.
     */
    public final Object target;

    public ActionReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Dispatcher owners get kind 3, the airplane-mode and connectivity branch.
     */
    public ActionReceiver(dispatch.Dispatcher dispatcher) {
        this.kind = 3;
        this.target = dispatcher;
    }
    /**
     * Battery monitors get kind 2, the battery-change branch.
     */
    public ActionReceiver(power.BatteryMonitor batteryMonitor) {
        this(2, batteryMonitor);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            // Kind 0 hands the event back to the registrar that created this receiver in its
            // register method.
            case 0:
                ((ReceiverRegistrar) this.target).onEvent();
                return;
            case 1:
                com.bumptech.glide.manager.t_2 owner = (com.bumptech.glide.manager.t_2) this.target;
                // Calling getClass dereferences owner, so a null target fails here with
                // NullPointerException.
                owner.getClass();
                com.bumptech.glide.manager.s_2 task = new com.bumptech.glide.manager.s_2(owner, 2);
                com.bumptech.glide.manager.t_2.g.execute(task);
                return;
            case 2:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // plugged is 0 on battery and positive for a charger, and a missing extra
                    // yields -1, so plugged=1 gives false while an absent extra gives true.
                    boolean z = intent.getIntExtra("plugged", -1) <= 0;
                    power.BatteryMonitor batteryMonitor = (power.BatteryMonitor) this.target;
                    // The result is posted to the monitor's handler, so its state changes run on
                    // that handler's thread and not the broadcast's.
                    batteryMonitor.handler.post(new power.BatteryStateTask(z, this, 1));
                    return;
                }
                return;
            case 3:
                // A null intent is ignored here, before getAction is read.
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                    // Without a state extra the broadcast is dropped instead of defaulting to off.
                    if (intent.hasExtra("state")) {
                        dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) this.target;
                        int airplaneOn = intent.getBooleanExtra("state", false) ? 1 : 0;
                        Handler handler = dispatcher.handler;
                        // Message what 10 carries the mode in arg1: 1 for on, 0 for off.
                        handler.sendMessage(handler.obtainMessage(10, airplaneOn, 0));
                        return;
                    }
                    return;
                } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    dispatch.Dispatcher dispatcher2 = (dispatch.Dispatcher) this.target;
                    // getActiveNetworkInfo returns null when no network is active, so message 9
                    // may carry a null object.
                    android.net.NetworkInfo networkInfo = ((android.net.ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                    Handler handler2 = dispatcher2.handler;
                    handler2.sendMessage(handler2.obtainMessage(9, networkInfo));
                    return;
                } else {
                    return;
                }
            case 4:
                // Only a broadcast whose data string equals this exact string refreshes the list;
                // a null intent compares as null and does nothing.
                if (Intrinsics.areEqual("com.dsemu.drasticcn", intent != null ? intent.getDataString() : null)) {
                    EmulatorManagementActivity emulatorManagementActivity = (EmulatorManagementActivity) this.target;
                    BaseExpandableListAdapter baseExpandableListAdapter = emulatorManagementActivity.adapter;
                    // The adapter may not exist yet, in which case nothing is refreshed.
                    if (baseExpandableListAdapter != null) {
                        baseExpandableListAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            // Any kind outside 0 to 4 lands here and expects a RetroActivity target.
            default:
                if ("com.syradex.emu.exit_game".equals(intent.getAction())) {
                    RetroActivity retroActivity = (RetroActivity) this.target;
                    // With no room id the game quits at once and no request is sent.
                    if (TextUtils.isEmpty(retroActivity.mRoomId)) {
                        retroActivity.quitGame();
                        return;
                    }
                    // A room without a game id is reported through markRoomInvalid; a room with a
                    // game id is left through leaveRoom with type invalid.
                    if (TextUtils.isEmpty(retroActivity.mGameId)) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("roomid", retroActivity.mRoomId);
                        hashMap.put("invalid", "1");
                        Map params = app.network.ApiClient.buildCommonParams();
                        // Request-specific keys are merged last, so they override any common
                        // parameter with the same key.
                        params.putAll(hashMap);
                        retrofit2.Call<BaseBean> request = app.network.ApiClient.api.markRoomInvalid(params);
                        // The call runs asynchronously; the observer's second argument is 0 here
                        // and 1 for the leaveRoom call below.
                        request.enqueue(new observer.ExitRoomObserver(this, 0));
                        return;
                    }
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("password", "");
                    hashMap2.put("roomid", retroActivity.mRoomId);
                    hashMap2.put("gameid", retroActivity.mGameId);
                    hashMap2.put("unionid", app.util2.AppPreferences.getUnionId());
                    hashMap2.put("username", "");
                    hashMap2.put("ipaddress", "");
                    hashMap2.put("logo", "");
                    hashMap2.put("type", "invalid");
                    Map params2 = app.network.ApiClient.buildCommonParams();
                    params2.putAll(hashMap2);
                    retrofit2.Call<BaseBean> request2 = app.network.ApiClient.api.leaveRoom(params2);
                    // The reply arrives later through the observer, so onReceive returns before
                    // the request finishes.
                    request2.enqueue(new observer.ExitRoomObserver(this, 1));
                    return;
                }
                return;
        }
    }
}
