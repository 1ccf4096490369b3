/*
 * Starts joining a room when a room entry is passed in, by launching RoomJoinTask with the
 * activity and the room data in the activity's lifecycle scope.
 */
package app.ui.callbacks;

import com.syradex.emu.logic.model.RoomListBean;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RoomClickCallback extends Lambda implements Function1 {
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
        // The coroutine uses the lifecycle scope's own context and starts at once with DEFAULT. It
        // is cancelled if the activity is destroyed first, and this method returns Unit without
        // waiting.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(confrontationHallActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomJoinTask(confrontationHallActivity, dataBean));
        return Unit.INSTANCE;
    }
}
