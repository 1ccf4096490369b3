package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.LambdaObserver;
import androidx.lifecycle.LiveData;

import app.base.LambdaBase;
import app.collection.MapHelper;
import app.common.ToastUtils;
import app.coroutines.TaskDispatchers;
import app.dao.AppRepository;
import app.dao.VersionedMapLoader;
import app.function.UnaryFunction;
import app.result.Failure;
import app.result.LazyValue;
import app.result.Pair2;
import app.result.ResultWrapper;
import app.result.VoidResult;
import app.ui.util.ActivityUtils;
import app.util.Checks;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;

import java.util.Map;

/**
 * Handles the join response. On status "1" it fetches the room info and hands it to
 * RoomJoinCallback; otherwise it shows a toast.
 */
public final class ConfrontationJoinHandler extends LambdaBase implements UnaryFunction {
    public final App app;
    public final ConfrontationHallActivity activity;
    public final LoginBean.DataBean bean;
    public final String gameId;
    public final String roomId;

    /**
     * str is the room id and str2 is the game id, the same order RoomJoinCallback takes.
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
        ResultWrapper result = (ResultWrapper) obj;
        Checks.checkNotNull(result);
        Object value = result.value;
        // A Failure result counts as no response and shows the fixed failure text.
        BaseBean baseBean = (BaseBean) (value instanceof Failure ? null : value);
        Toast toast;
        if (baseBean == null) {
            AesEncryptor cipher = AppUtils.cipher;
            // Off the main thread the toast is posted to the main handler; on it, the toast is
            // shown directly.
            if (!AppUtils.isOnMainThread()) {
                MyApplication myApplication = MyApplication.instance;
                ToastUtils.postToast("加入失败", 2, ActivityUtils.getMainHandler());
            } else {
                MyApplication myApplication2 = MyApplication.instance;
                toast = Toast.makeText(ActivityUtils.getAppContext(), "加入失败", 0);
                toast.show();
            }
        } else if (Checks.areEqual(baseBean.getStatus(), "1")) {
            int hallFlag = ConfrontationHallActivity.flag;
            // Loading is dismissed before the room-info request. RoomJoinCallback dismisses it
            // again on failure.
            this.activity.dismissLoading();
            String unionId = this.bean.getUnionid();
            // Both ids must be non-null before the request map is built.
            Checks.checkNotNullParameter(unionId, "unionId");
            String roomId = this.roomId;
            Checks.checkNotNullParameter(roomId, "roomId");
            LazyValue service = AppRepository.service;
            // Only "unionid" and "roomid" are sent. The game id is passed through to
            // RoomJoinCallback instead.
            Map map = MapHelper.mapOf(new Pair2("unionid", unionId), new Pair2("roomid", roomId));
            LiveData roomInfoRequest = AppRepository.fetch(TaskDispatchers.IO, new VersionedMapLoader(map, null));
            ConfrontationHallActivity confrontationHallActivity = this.activity;
            // Observed with the activity as lifecycle owner, so delivery stops once the activity
            // is destroyed.
            roomInfoRequest.observe(confrontationHallActivity, new LambdaObserver(4, new RoomJoinCallback(this.app, this.bean, confrontationHallActivity, this.roomId, this.gameId)));
        } else {
            // Any status other than "1" shows the server's own message.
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
        return VoidResult.INSTANCE;
    }
}
