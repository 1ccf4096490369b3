package app.ui.callbacks;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.i0_2;

import app.collections.MapUtils;
import app.common.Pair2;
import app.common.Unit;
import app.coroutines.CoroutineDispatchers;
import app.dao.AppRepository;
import app.dao.MapWriteLoader;
import app.function.Function1;
import app.function.LambdaBase;
import app.util.Intrinsics;
import app.util2.AppUtils;
import app.viewmodel.MineViewModel;

import com.syradex.emu.logic.model.MyGiftBean;
import com.syradex.emu.ui.activity.MyGiftActivity;

/**
 * Called with the gift the user chose to claim. It sends one claim request for that gift and
 * observes the result on the activity.
 */
public final class GiftClaimHandler extends LambdaBase implements Function1 {
    public final MyGiftActivity activity;

    public GiftClaimHandler(MyGiftActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MyGiftBean.TempBean.Gift gift = (MyGiftBean.TempBean.Gift) obj;
        Intrinsics.checkNotNullParameter(gift, "gift");
        MyGiftActivity activity = this.activity;
        MineViewModel mineViewModel = (MineViewModel) activity.giftViewModel.getValue();
        String valueOf = String.valueOf(gift.getId());
        Intrinsics.checkNotNullParameter(valueOf, "id");
        // The request map always has exactly two entries: "id" (the gift id as a string) and
        // "unionid".
        i0_2 requestReceive = AppRepository.createLiveData(CoroutineDispatchers.IO, new MapWriteLoader(MapUtils.mapOf(new Pair2("id", valueOf), new Pair2("unionid", AppUtils.getUnionId())), null));
        // The observer receives the same gift that was claimed.
        requestReceive.d(activity, new g1_2(15, new GiftClaimObserver(activity, gift)));
        return Unit.INSTANCE;
    }
}
