/*
 * Handles the room details returned after a successful join, then either launches the network game
 * or backs out. A reply counts as usable only when the request succeeded, its status is "1" and it
 * carries data. A usable reply records the room and game, saves the app as the latest played, and
 * starts RetroActivity through JNIUtil.startNetGame with the server address and port from the
 * reply. Otherwise the loading dialog is dismissed, a RoomRepository.createRoom request is sent
 * with the user, room and game ids, and a join-failed toast is shown.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.EmptyCallback;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;
import app.toast.ToastUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Result;
import app.util.Results;
import kotlin.Unit;
import app.helper.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.viewmodel.RoomRepository;

import com.zallalio.fbagame.util.JNIUtil;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.logic.model.RoomInfoBean;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

public final class RoomJoinCallback extends Lambda implements Function1 {
    public final App app;
    public final ConfrontationHallActivity activity;
    public final LoginBean.DataBean bean;
    public final String gameId;
    public final String roomId;

    public RoomJoinCallback(App app, LoginBean.DataBean dataBean, ConfrontationHallActivity confrontationHallActivity, String str, String str2) {
        super(1);
        this.roomId = str;
        this.gameId = str2;
        this.app = app;
        this.activity = confrontationHallActivity;
        this.bean = dataBean;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNull(result);
        Object value = Results.value(result);
        RoomInfoBean roomInfoBean = (RoomInfoBean) (value instanceof Failure ? null : value);
        String str = this.gameId;
        String str2 = this.roomId;
        ConfrontationHallActivity confrontationHallActivity = this.activity;
        if (roomInfoBean == null || !Intrinsics.areEqual(roomInfoBean.getStatus(), "1") || roomInfoBean.getData() == null) {
            int hallFlag = ConfrontationHallActivity.DEFAULT_VALUE;
            ((app.dialog.LoadingDialog) confrontationHallActivity.loadingDialog.getValue()).dismiss();
            // The result of this request is observed with EmptyCallback, so nothing reacts to what
            // it returns.
            LiveData leaveRequest = RoomRepository.createRoom(this.bean.getUnionid(), str2, str);
            EmptyCallback callback = EmptyCallback.INSTANCE;
            leaveRequest.observe(confrontationHallActivity, new FunctionObserver(4, callback));
            AesEncryptor cipher = AppUtils.cipher;
            // Unlike the join handler, the main-thread case uses ToastUtils.show; off the main
            // thread the toast is posted through the main handler.
            if (AppUtils.isOnMainThread()) {
                MyApplication myApplication = MyApplication.instance;
                ToastUtils.show("加入失败", 0);
            } else {
                MyApplication myApplication2 = MyApplication.instance;
                ToastUtils.postToast("加入失败", 2, ActivityUtils.getMainHandler());
            }
        } else {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            // Saved as "room:game", e.g. room r5 and game g7 give "r5:g7".
            AppPreferences.saveJoinRoomGameId(str2 + ":" + str);
            AesEncryptor cipher = AppUtils.cipher;
            AppUtils.saveLatestPlay(this.app);
            // The intent carries roomId and gameId as extras and is passed to startNetGame rather
            // than started here; the union id passed comes from AppPreferences, not from the bean.
            Intent intentPutExtra = new Intent(confrontationHallActivity, RetroActivity.class).putExtra("roomId", str2).putExtra("gameId", str);
            JNIUtil.startNetGame(this.activity, intentPutExtra, this.app.getRomPath(), AppUtils.getLibPath(this.app), AppUtils.getConfigPath(this.app), "", roomInfoBean.getData().getIpaddress(), roomInfoBean.getData().getIpport(), 1, 0, AppPreferences.getUnionId(), roomInfoBean.getData().getRoomid());
        }
        return Unit.INSTANCE;
    }
}
