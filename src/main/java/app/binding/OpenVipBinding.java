/*
 * Holds the views of the membership purchase screen as final fields set once by the constructor,
 * which assigns each argument straight across with no lookup or check. The toolbar arrives already
 * bound as a MultiLayoutBinding, and getRoot returns the screen's ConstraintLayout for whoever
 * sets it as content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_open_vip: the four plan tiles with their struck-through prices, the open button, the agreement and feedback links, the bound title bar and the member badge and status line. OpenVIPActivity builds it (as binding.OpenVipBinding). */
public class OpenVipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout yearPlan;
    /**
     * The four strike-price fields are named A to D rather than by plan, so this class does not
     * fix which tile each one sits on.
     */
    public final TextView strikePriceD;
    public final TextView strikePriceB;
    public final ConstraintLayout quarterPlan;
    public final TextView feedback;
    public final TextView strikePriceC;
    public final TextView serviceAgreement;
    public final ConstraintLayout halfYearPlan;
    public final LinearLayout openVIPTip;
    public final MultiLayoutBinding toolbar;
    public final ConstraintLayout lifetimePlan;
    public final ImageView openButton;
    public final TextView openVIPYearDesc;
    public final TextView strikePriceA;
    public final ImageView memberBadge;
    public final TextView memberStatusText;

    /**
     * Parameters do not follow the plan order: yearPlan comes second and lifetimePlan twelfth, and
     * strike prices arrive as D, B, C, A. Callers must pass views in exactly this sequence; most
     * neighbours share a type, so a swap still compiles.
     */
    public OpenVipBinding(ConstraintLayout root, ConstraintLayout yearPlan, TextView strikePriceD, TextView strikePriceB, ConstraintLayout quarterPlan, TextView feedback, TextView strikePriceC, TextView serviceAgreement, ConstraintLayout halfYearPlan, LinearLayout openVIPTip, MultiLayoutBinding toolbar, ConstraintLayout lifetimePlan, ImageView openButton, TextView openVIPYearDesc, TextView strikePriceA, ImageView memberBadge, TextView memberStatusText) {
        this.root = root;
        this.yearPlan = yearPlan;
        this.strikePriceD = strikePriceD;
        this.strikePriceB = strikePriceB;
        this.quarterPlan = quarterPlan;
        this.feedback = feedback;
        this.strikePriceC = strikePriceC;
        this.serviceAgreement = serviceAgreement;
        this.halfYearPlan = halfYearPlan;
        this.openVIPTip = openVIPTip;
        this.toolbar = toolbar;
        this.lifetimePlan = lifetimePlan;
        this.openButton = openButton;
        this.openVIPYearDesc = openVIPYearDesc;
        this.strikePriceA = strikePriceA;
        this.memberBadge = memberBadge;
        this.memberStatusText = memberStatusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
