package sheet;

import android.content.Context;

import dialog.PlanDialog;

/**
 * The VIP purchase sheet under the name VipDialogLambda builds it by; it is the PlanDialog that
 * OpenVIPActivity shows.
 */
public final class SheetDialog extends PlanDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
