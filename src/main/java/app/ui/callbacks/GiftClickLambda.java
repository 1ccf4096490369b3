/*
 * Handles a tap on one gift entry according to the entry's status. Status 0 shows a sold-out
 * toast; status 1 sends a logged-out user to the login screen and otherwise fetches the gift and
 * passes the result to GiftCodeHandler; status 2 fetches the same way without a login check and
 * passes the result to GiftDialogLambda. Both fetches use the activity's gameId plus the gift id
 * as text, and observe the returned LiveData with the activity as lifecycle owner.
 */
package app.ui.callbacks;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppUtils;
import app.viewmodel.GiftViewModel2;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.model.GiftListBean;
import com.syradex.emu.ui.activity.GiftActivity;
import com.syradex.emu.ui.activity.RegisterLoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastUtils;
import app.helper.ActivityUtils;

public final class GiftClickLambda extends Lambda implements Function1 {
    public final GiftActivity activity;

    public GiftClickLambda(GiftActivity giftActivity) {
        super(1);
        this.activity = giftActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for any argument that is not a gift data bean; a null bean is
        // rejected by the parameter check that follows.
        GiftListBean.TempBean.DataBean dataBean = (GiftListBean.TempBean.DataBean) obj;
        Intrinsics.checkNotNullParameter(dataBean, "gift");
        int status = dataBean.getStatus();
        if (status != 0) {
            androidx.lifecycle.LiveData giftLiveData;
            GiftActivity giftActivity = this.activity;
            // Any status other than 0, 1 or 2 does nothing and still returns Unit.
            if (status != 1) {
                if (status == 2) {
                    ActivityUtils activityUtils = GiftActivity.Companion;
                    giftActivity.getViewModel();
                    String str = giftActivity.gameId;
                    // gameId must be set on the activity before a click is handled; null here
                    // throws UninitializedPropertyAccessException.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameId");
                        throw null;
                    }
                    // The gift id is turned into its text form, e.g. id 42 becomes "42".
                    StringBuilder sb = new StringBuilder();
                    sb.append(dataBean.getId());
                    giftLiveData = GiftViewModel2.fetchGift(str, sb.toString());
                    // Observing with the activity as owner ties delivery to its lifecycle, so
                    // results arrive only while it is active.
                    giftLiveData.observe(giftActivity, new app.applist.ui.FunctionObserver(12, new GiftDialogLambda(giftActivity)));
                }
            } else {
                AesEncryptor aesEncryptor = AppUtils.cipher;
                // Only the status 1 path requires login; status 2 fetches without this check.
                if (!AppUtils.isLoggedIn()) {
                    giftActivity.startActivity(new Intent(giftActivity, RegisterLoginActivity.class));
                } else {
                    ActivityUtils activityUtils2 = GiftActivity.Companion;
                    giftActivity.getViewModel();
                    String str2 = giftActivity.gameId;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameId");
                        throw null;
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(dataBean.getId());
                    giftLiveData = GiftViewModel2.fetchGift(str2, sb2.toString());
                    giftLiveData.observe(giftActivity, new app.applist.ui.FunctionObserver(12, new GiftCodeHandler(giftActivity)));
                }
            }
        } else {
            AesEncryptor aesEncryptor2 = AppUtils.cipher;
            // On the main thread the toast is shown directly; off it, the message goes through
            // showInActivity with the current top activity.
            if (AppUtils.isOnMainThread()) {
                MyApplication application = MyApplication.instance;
                ToastUtils.show("已经抢光了", 0);
            } else {
                MyApplication application2 = MyApplication.instance;
                ToastUtils.showInActivity("已经抢光了", 2, ActivityUtils.getTopActivity());
            }
        }
        return Unit.INSTANCE;
    }
}
