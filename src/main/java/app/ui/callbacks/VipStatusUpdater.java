/*
 * Updates the VIP header of FreeVIPActivity from a user points response. A non-empty member time
 * shows the member look, with the time after a fixed prefix. A failure, missing data or empty time
 * shows the non-member look. It also counts responses in the view model's offset field to stop the
 * pull-to-refresh spinner.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import com.syradex.emu.logic.model.UserPointsBean;
import com.syradex.emu.ui.activity.FreeVIPActivity;

import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VipStatusUpdater extends Lambda implements Function1 {
    public final FreeVIPActivity activity;

    public VipStatusUpdater(FreeVIPActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result resultWrapper = (Result) obj;
        int defaultIndex = FreeVIPActivity.DEFAULT_INDEX;
        FreeVIPActivity freeVIPActivity = this.activity;
        freeVIPActivity.getVipViewModel().offset++;
        // Only a count of exactly 2 stops the spinner, so with offset at 0 before a refresh, it
        // stops on the second response; failed responses raise the count too.
        if (freeVIPActivity.getVipViewModel().offset == 2) {
            freeVIPActivity.getBinding().refreshLayout.setRefreshing(false);
        }
        Intrinsics.checkNotNull(resultWrapper);
        Object obj2 = app.util.Results.value(resultWrapper);
        UserPointsBean userPointsBean = (UserPointsBean) (obj2 instanceof Failure ? null : obj2);
        String str = null;
        if (userPointsBean != null) {
            UserPointsBean.DataBean data = userPointsBean.getData();
            if (data != null) {
                str = data.getMembertime();
            }
        }
        // Null and empty strings are treated alike, so a blank member time looks the same as a
        // failed request.
        if (str == null || str.length() == 0) {
            freeVIPActivity.getBinding().avatarView.setImageResource(2131165791);
            freeVIPActivity.getBinding().dateView.setTextColor(freeVIPActivity.getResources().getColor(2131034930));
            freeVIPActivity.getBinding().dateView.setText(freeVIPActivity.getResources().getString(2131689522));
            ((ImageView) freeVIPActivity.getBinding().headerInclude.tag).setVisibility(4);
        } else {
            freeVIPActivity.getBinding().avatarView.setImageResource(2131165879);
            freeVIPActivity.getBinding().dateView.setTextColor(freeVIPActivity.getResources().getColor(2131034176));
            freeVIPActivity.getBinding().dateView.setText("贵宾" + ((Object) str));
            ((ImageView) freeVIPActivity.getBinding().headerInclude.tag).setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
