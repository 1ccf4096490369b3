/*
 * Updates the membership header of the VIP screen from a user-points fetch result. A user counts
 * as a member only when the result succeeded, carries data, and its member time is non-empty.
 * Members get the badge shown and a VIP label followed by that time; others get the badge hidden
 * and an invitation to join. The branch picks the colour resource, and one setTextColor call after
 * it applies it. Each binding access throws if the activity's binding is not yet set.
 */
package app.ui.callbacks;

import android.content.res.Resources;

import app.binding.OpenVipBinding;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.UserPointsBean;
import com.syradex.emu.ui.activity.OpenVIPActivity;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipStatusLambda extends Lambda implements Function1 {
    public final OpenVIPActivity activity;

    public VipStatusLambda(OpenVIPActivity openVIPActivity) {
        super(1);
        this.activity = openVIPActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String membertime;
        UserPointsBean.DataBean data;
        Result resultWrapper = (Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object value = app.util.Results.value(resultWrapper);
        // A Failure maps to null and is treated like a non-member, so a failed fetch shows the
        // non-member state.
        UserPointsBean userPointsBean = (UserPointsBean) (value instanceof Failure ? null : value);
        if (userPointsBean != null && (data = userPointsBean.getData()) != null) {
            membertime = data.getMembertime();
        } else {
            membertime = null;
        }
        // Null and "" both give false; any non-empty text gives true.
        boolean isMember = membertime != null && membertime.length() != 0;
        OpenVIPActivity openVIPActivity = this.activity;
        OpenVipBinding colorBinding;
        Resources resources;
        int colorId;
        if (isMember) {
            OpenVipBinding openVipBinding = openVIPActivity.binding;
            if (openVipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // 0 is VISIBLE; the non-member branch uses 8, GONE, which also frees the badge's
            // layout space.
            openVipBinding.memberBadge.setVisibility(0);
            OpenVipBinding openVipBinding2 = openVIPActivity.binding;
            if (openVipBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // stringPlus joins the two without a separator, e.g. member time "T" gives the VIP
            // prefix followed directly by "T".
            openVipBinding2.memberStatusText.setText(Intrinsics.stringPlus("贵宾", membertime));
            colorBinding = openVIPActivity.binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            resources = openVIPActivity.getResources();
            colorId = 2131034176;
        } else {
            OpenVipBinding openVipBinding4 = openVIPActivity.binding;
            if (openVipBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            openVipBinding4.memberBadge.setVisibility(8);
            OpenVipBinding openVipBinding5 = openVIPActivity.binding;
            if (openVipBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            openVipBinding5.memberStatusText.setText("您还不是贵宾，加入贵宾守护团吧！");
            colorBinding = openVIPActivity.binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            resources = openVIPActivity.getResources();
            colorId = 2131034935;
        }
        // Both branches have set colorBinding, resources and colorId by now, so this single call
        // colours the status text for either state.
        colorBinding.memberStatusText.setTextColor(resources.getColor(colorId));
        return Unit.INSTANCE;
    }
}
