/*
 * Subclass of app.binding.OpenVipBinding that declares no members. Its constructor forwards the
 * VIP purchase screen's views to the superclass: four plan cards, four strike-through prices, the
 * open button, the member badge and status text, and the bound toolbar.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.MultiLayoutBinding;

/** The name under which OpenVIPActivity builds the OpenVipBinding of activity_open_vip. */
public final class OpenVipBinding extends app.binding.OpenVipBinding {
    public OpenVipBinding(ConstraintLayout root, ConstraintLayout yearPlan, TextView strikePriceD, TextView strikePriceB, ConstraintLayout quarterPlan, TextView feedback, TextView strikePriceC, TextView serviceAgreement, ConstraintLayout halfYearPlan, LinearLayout openVIPTip, MultiLayoutBinding toolbar, ConstraintLayout lifetimePlan, ImageView openButton, TextView openVIPYearDesc, TextView strikePriceA, ImageView memberBadge, TextView memberStatusText) {
        // Arguments go to super in the order received, with plans and prices interleaved; the
        // superclass's parameter order alone decides which field each view fills.
        super(root, yearPlan, strikePriceD, strikePriceB, quarterPlan, feedback, strikePriceC, serviceAgreement, halfYearPlan, openVIPTip, toolbar, lifetimePlan, openButton, openVIPYearDesc, strikePriceA, memberBadge, memberStatusText);
    }
}
