/*
 * Handles the create-room reply for CreateRoomActivity in three outcomes. A failed or empty result
 * dismisses the loading dialog and toasts a fixed message, and a status other than "1" does the
 * same with the server's msg. On status "1" it saves the room id to preferences and the activity,
 * records the App as latest played, and starts the netplay VPN in host mode.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.zallalio.fbagame.util.JNIUtil;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.CreateRoomBean;
import com.syradex.emu.ui.activity.CreateRoomActivity;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import app.helper.ActivityUtils;
import app.net.NetplayVpn;
import app.toast.ToastUtils;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import kotlin.Result;
import app.util.Results;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the create-room response; on success starts the netplay game.
 */
public final class CreateRoomHandler extends Lambda implements Function1 {

    public final App app;
    public final CreateRoomActivity activity;

    public CreateRoomHandler(App app, CreateRoomActivity activity) {
        super(1);
        this.app = app;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        Result result = (Result) p1;
        Object raw = Results.value(result);
        CreateRoomBean bean = (CreateRoomBean) (raw instanceof Result.Failure ? null : raw);
        CreateRoomActivity localActivity = this.activity;

        // Toasts are built directly only on the main thread; from any other thread they are posted
        // to the main handler, since a Toast needs a Looper thread.
        if (bean == null) {
            localActivity.getLoadingDialog().dismiss();
            if (!AppUtils.isMainThread()) {
                ToastUtils.postToast("网络异常", 2, ActivityUtils.getMainHandler());
            } else {
                Toast toast = Toast.makeText(ActivityUtils.getAppContext(), "网络异常", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (Intrinsics.areEqual(bean.getStatus(), "1")) {
            // Success
            String roomId = bean.getData().getRoomid();
            // Stored under created_room_id with apply(), which writes to disk asynchronously.
            AppPreferences.prefs.edit().putString("created_room_id", roomId).apply();
            AppUtils.saveLatestPlay(this.app);

            String newRoomId = bean.getData().getRoomid();
            // The activity's roomId is what the intent extra and startVpn read afterwards.
            localActivity.roomId = newRoomId;

            CreateRoomActivity launchActivity = this.activity;
            Intent intent = new Intent(localActivity, RetroActivity.class)
                    .putExtra("roomId", localActivity.roomId);

            // The loading dialog is not dismissed on this path.
            // The host's edge joins the room's VPN at the creator's address; once it is up the
            // screen starts the game as host and reports its address (onStartEvent).
            NetplayVpn.startVpn(launchActivity, "192.168.1.4", localActivity.roomId, true);
        } else {
            // A server-side rejection toasts the response's own msg, under the same thread rule as
            // above.
            localActivity.getLoadingDialog().dismiss();
            String msg = bean.getMsg();
            if (!AppUtils.isMainThread()) {
                ToastUtils.postToast(msg, 2, ActivityUtils.getMainHandler());
            } else {
                Toast toast = Toast.makeText(ActivityUtils.getAppContext(), msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        }

        return Unit.INSTANCE;
    }
}
