package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The name under which androidx.lifecycle.i_2 kind 24 builds the PayResultBinding of dialog_pay_result. */
public final class PayResultBinding extends app.binding.PayResultBinding {
    public PayResultBinding(ImageView resultIcon, TextView resultText, TextView userText, TextView closeButton, ConstraintLayout root) {
        super(resultIcon, resultText, userText, closeButton, root);
    }
}
