package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_price: the close icon (price_close), the chosen plan and price (price_amount) and the pay button (price_pay). Built by VipDialogLambda kind 1 (as PriceViewBinding). */
public class PriceDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconButton;
    public final TextView selectedPlanText;
    public final TextView textButton;

    public PriceDialogBinding(ConstraintLayout root, ImageView iconButton, TextView selectedPlanText, TextView textButton) {
        this.root = root;
        this.iconButton = iconButton;
        this.selectedPlanText = selectedPlanText;
        this.textButton = textButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
