/*
 * Claims a gift when invoked with it. It builds a request with the gift's id and the user's union
 * id and runs it on the IO dispatcher through a LiveData from AppRepository. The result goes to a
 * GiftClaimObserver bound to the activity and the same gift.
 */
package app.ui.callbacks;

import app.applist.ui.FunctionObserver;
import androidx.lifecycle.LiveData;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import app.dao.AppRepository;
import app.dao.MapWriteLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.viewmodel.MineViewModel;

import com.syradex.emu.logic.model.MyGiftBean;
import com.syradex.emu.ui.activity.MyGiftActivity;

public final class GiftClaimHandler extends Lambda implements Function1 {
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
        // The id is sent as a string from String.valueOf, so a numeric id of 42 goes out as "42";
        // each call creates a new LiveData and a new observer.
        LiveData requestReceive = AppRepository.createLiveData(Dispatchers.getIO(), new MapWriteLoader(MapsKt.mapOf(new Pair("id", valueOf), new Pair("unionid", AppUtils.getUnionId())), null));
        // Observing with the activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        requestReceive.observe(activity, new FunctionObserver(15, new GiftClaimObserver(activity, gift)));
        return Unit.INSTANCE;
    }
}
