/*
 * Takes a kotlin Result carrying user points and updates ArcadeActivity's membership banner and
 * its static isAdLoaded flag. The value is unwrapped through Results.value, and a Failure counts
 * as no data. Membership is then decided only by whether the member time string is null or empty.
 * Without membership, the banner shows one icon and a resource-based title. With membership, it
 * shows another icon and the member time, and isAdLoaded becomes true.
 */
package app.ui.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.UserPointsBean;
import com.syradex.emu.ui.activity.ArcadeActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

public final class ArcadeMembershipUpdater extends Lambda implements Function1 {
    public final ArcadeActivity activity;

    public ArcadeMembershipUpdater(ArcadeActivity arcadeActivity) {
        super(1);
        this.activity = arcadeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String membertime = null;
        Result resultWrapper = (Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object value = app.util.Results.value(resultWrapper);
        // A failed result becomes null instead of throwing, so it is shown exactly like a missing
        // membership.
        UserPointsBean userPointsBean = (UserPointsBean) (value instanceof Failure ? null : value);
        UserPointsBean.DataBean data = userPointsBean != null ? userPointsBean.getData() : null;
        if (data != null) {
            membertime = data.getMembertime();
        }
        // Example: a null bean, a null data object, a null membertime and "" all give noMembership
        // true; "2" gives false.
        boolean noMembership = membertime == null || membertime.length() == 0;
        ArcadeActivity arcadeActivity = this.activity;
        if (noMembership) {
            // The flag is static, so it is shared across ArcadeActivity instances and reflects the
            // latest result only.
            ArcadeActivity.isAdLoaded = false;
            ((ImageView) arcadeActivity.getBinding().includedBinding.iconView).setImageResource(2131165791);
            TextView textView = (TextView) arcadeActivity.getBinding().includedBinding.titleView;
            StringBuilder sb = new StringBuilder();
            // The title joins a string resource with a fixed Chinese suffix, built fresh on each
            // call.
            sb.append(arcadeActivity.getResources().getString(2131689522));
            sb.append(" 完成任务免费得贵宾时长");
            textView.setText(sb.toString());
        } else {
            ArcadeActivity.isAdLoaded = true;
            ((ImageView) arcadeActivity.getBinding().includedBinding.iconView).setImageResource(2131165879);
            ((TextView) arcadeActivity.getBinding().includedBinding.titleView).setText("贵宾".concat(membertime));
        }
        return Unit.INSTANCE;
    }
}
