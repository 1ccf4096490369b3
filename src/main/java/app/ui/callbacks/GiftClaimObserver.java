package app.ui.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.MyGiftBean;
import com.syradex.emu.ui.activity.MyGiftActivity;

import app.toast.ToastUtils;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answer to the claim (receive) request GiftClaimHandler sends for one of my gifts: the server's
 * message is shown, and on status "1" the gift is taken out of the local gift table
 * (GiftDeleteTask) and the list reloads.
 */
public final class GiftClaimObserver extends Lambda implements Function1 {
    public final MyGiftActivity activity;
    public final MyGiftBean.TempBean.Gift gift;

    public GiftClaimObserver(MyGiftActivity activity, MyGiftBean.TempBean.Gift gift) {
        super(1);
        this.activity = activity;
        this.gift = gift;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = Results.value((Result) obj);
        BaseBean bean = (BaseBean) (value instanceof Result.Failure ? null : value);
        if (bean == null) {
            ToastUtils.show("领取失败", 0);
            return Unit.INSTANCE;
        }
        if (bean.getMsg() != null) {
            ToastUtils.show(bean.getMsg(), 0);
        }
        if ("1".equals(bean.getStatus())) {
            // Room's delete runs on the IO dispatcher, as the other Room writes do.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                    kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new GiftDeleteTask(activity, gift));
            if (activity.giftAdapter != null) {
                activity.giftAdapter.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
