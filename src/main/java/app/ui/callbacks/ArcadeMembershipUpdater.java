package app.ui.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import app.util.c_2;
import com.syradex.emu.logic.model.UserPointsBean;
import com.syradex.emu.ui.activity.ArcadeActivity;
import f8.l_2;
import g8.i_2;
import v7.f_2;
import v7.g_2;
import v7.j_2;

public final class ArcadeMembershipUpdater extends i_2 implements l_2 {
    public final ArcadeActivity activity;

    public ArcadeMembershipUpdater(ArcadeActivity arcadeActivity) {
        super(1);
        this.activity = arcadeActivity;
    }

    @Override
    public final Object j(Object obj) {
        String membertime = null;
        g_2 resultWrapper = (g_2) obj;
        c_2.n(resultWrapper);
        Object value = resultWrapper.a;
        // A failed result (an f_2 value) is treated like a missing bean, so a failed request shows
        // the non-member bar.
        UserPointsBean userPointsBean = (UserPointsBean) (value instanceof f_2 ? null : value);
        UserPointsBean.DataBean data = userPointsBean != null ? userPointsBean.getData() : null;
        if (data != null) {
            membertime = data.getMembertime();
        }
        // Null and empty membertime both count as no membership. Any non-empty string is shown
        // verbatim after the prefix.
        boolean noMembership = membertime == null || membertime.length() == 0;
        ArcadeActivity arcadeActivity = this.activity;
        if (noMembership) {
            // This is a static flag, so it is shared by every ArcadeActivity instance and reflects
            // only the most recent result.
            ArcadeActivity.isAdLoaded = false;
            ((ImageView) arcadeActivity.getBinding().memberBar.memberIcon).setImageResource(2131165791);
            TextView textView = (TextView) arcadeActivity.getBinding().memberBar.memberText;
            StringBuilder sb = new StringBuilder();
            sb.append(arcadeActivity.getResources().getString(2131689522));
            sb.append(" 完成任务免费得贵宾时长");
            textView.setText(sb.toString());
        } else {
            ArcadeActivity.isAdLoaded = true;
            ((ImageView) arcadeActivity.getBinding().memberBar.memberIcon).setImageResource(2131165879);
            ((TextView) arcadeActivity.getBinding().memberBar.memberText).setText("贵宾".concat(membertime));
        }
        return j_2.a;
    }
}
