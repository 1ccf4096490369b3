package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.PriceDialogBinding;

/** The name under which VipDialogLambda kind 1 builds the PriceDialogBinding of dialog_price. */
public final class PriceViewBinding extends PriceDialogBinding {
    public PriceViewBinding(ConstraintLayout root, ImageView iconButton, TextView selectedPlanText, TextView textButton) {
        super(root, iconButton, selectedPlanText, textButton);
    }
}
