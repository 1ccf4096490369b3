/*
 * Handles the server reply to a request to join a confrontation room and, on success, chains a
 * second request for the room's details. Each of the three outcomes first dismisses the activity's
 * lazily created loading dialog. A failed request shows a fixed join-failed toast, and a reply
 * whose status is not "1" shows the server's message. Status "1" fetches room info on the IO
 * dispatcher and hands it to RoomJoinCallback with the same app, user, room and game values.
 * Toasts are shown directly on the main thread and posted through the main handler otherwise.
 */
package app.ui.callbacks;

import android.widget.Toast;

import app.applist.ui.FunctionObserver;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import app.toast.ToastUtils;
import kotlinx.coroutines.Dispatchers;
import app.dao.AppRepository;
import app.dao.VersionedMapLoader;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import app.util.Results;
import kotlin.Unit;
import app.helper.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;

import java.util.Map;

public final class ConfrontationJoinHandler extends Lambda implements Function1 {
    public final App app;
    public final ConfrontationHallActivity activity;
    public final LoginBean.DataBean bean;
    public final String gameId;
    public final String roomId;

    /**
     * str is the room id and str2 the game id; RoomJoinCallback takes them in the same order.
     */
    public ConfrontationJoinHandler(App app, LoginBean.DataBean dataBean, ConfrontationHallActivity confrontationHallActivity, String str, String str2) {
        super(1);
        this.activity = confrontationHallActivity;
        this.bean = dataBean;
        this.roomId = str;
        this.gameId = str2;
        this.app = app;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNull(result);
        Object value = Results.value(result);
        BaseBean baseBean = (BaseBean) (value instanceof Failure ? null : value);
        Toast toast;
        // A null bean covers both a Failure result and a null success value.
        if (baseBean == null) {
            ((app.dialog.LoadingDialog) this.activity.loadingDialog.getValue()).dismiss();
            AesEncryptor cipher = AppUtils.cipher;
            if (!AppUtils.isOnMainThread()) {
                MyApplication myApplication = MyApplication.instance;
                ToastUtils.postToast("加入失败", 2, ActivityUtils.getMainHandler());
            } else {
                MyApplication myApplication2 = MyApplication.instance;
                toast = Toast.makeText(ActivityUtils.getAppContext(), "加入失败", 0);
                toast.show();
            }
        } else if (Intrinsics.areEqual(baseBean.getStatus(), "1")) {
            int hallFlag = ConfrontationHallActivity.DEFAULT_VALUE;
            ((app.dialog.LoadingDialog) this.activity.loadingDialog.getValue()).dismiss();
            String unionId = this.bean.getUnionid();
            // Both ids are checked before the request map is built; a null unionid or room id
            // throws here, after the loading dialog has already been dismissed.
            Intrinsics.checkNotNullParameter(unionId, "unionId");
            String roomId = this.roomId;
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Lazy service = AppRepository.service;
            Map map = MapsKt.mapOf(new Pair("unionid", unionId), new Pair("roomid", roomId));
            // The request map holds exactly the keys unionid and roomid, e.g. {unionid=u1,
            // roomid=r5}. The returned LiveData is observed with the activity as lifecycle owner,
            // so RoomJoinCallback only runs while the activity is active.
            LiveData roomInfoRequest = AppRepository.fetch(Dispatchers.getIO(), new VersionedMapLoader(map, null));
            ConfrontationHallActivity confrontationHallActivity = this.activity;
            roomInfoRequest.observe(confrontationHallActivity, new FunctionObserver(4, new RoomJoinCallback(this.app, this.bean, confrontationHallActivity, this.roomId, this.gameId)));
        } else {
            ((app.dialog.LoadingDialog) this.activity.loadingDialog.getValue()).dismiss();
            // A status other than "1" shows the server's own message rather than the fixed text.
            String msg = baseBean.getMsg();
            AesEncryptor cipher = AppUtils.cipher;
            if (!AppUtils.isOnMainThread()) {
                MyApplication myApplication3 = MyApplication.instance;
                ToastUtils.postToast(msg, 2, ActivityUtils.getMainHandler());
            } else {
                MyApplication myApplication4 = MyApplication.instance;
                toast = Toast.makeText(ActivityUtils.getAppContext(), msg, 0);
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
