package dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The VIP purchase sheet of OpenVIPActivity: a bottom sheet holding the price view (the chosen
 * plan and its price, the pay and close buttons), built by VipDialogLambda and shown for each plan.
 */
public class PlanDialog extends BottomSheetDialog {
    public PlanDialog(Context context) {
        super(context);
    }
}
