package app.ui.callbacks;

import com.syradex.emu.logic.model.RoomListBean;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;

import app.common.Unit;
import app.function.Function1;
import app.function.LambdaBase;
import app.util.Intrinsics;
import app.util.LazyKt;

/**
 * Called with the room the user tapped. It passes a RoomJoinTask for that room, with the
 * activity's lifecycle scope, to the same call the splash screen uses.
 */
public final class RoomClickCallback extends LambdaBase implements Function1 {
    public final ConfrontationHallActivity activity;

    public RoomClickCallback(ConfrontationHallActivity confrontationHallActivity) {
        super(1);
        this.activity = confrontationHallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RoomListBean.DataBean dataBean = (RoomListBean.DataBean) obj;
        Intrinsics.checkNotNullParameter(dataBean, "roomData");
        ConfrontationHallActivity confrontationHallActivity = this.activity;
        com.bumptech.glide.e_2.k(LazyKt.getLifecycleScope(confrontationHallActivity), null, 0, new RoomJoinTask(confrontationHallActivity, dataBean, null), 3);
        return Unit.INSTANCE;
    }
}
