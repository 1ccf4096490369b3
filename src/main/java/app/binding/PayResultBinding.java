package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_pay_result: the result icon (image), the result text (pay_result_desc), the user line (name) and the close button (pay_result_button). Built by androidx.lifecycle.i_2 kind 24 (as binding.PayResultBinding). */
public class PayResultBinding implements ViewBinding {
    public final ImageView resultIcon;
    public final TextView resultText;
    public final TextView userText;
    public final TextView closeButton;
    public final ConstraintLayout root;

    public PayResultBinding(ImageView resultIcon, TextView resultText, TextView userText, TextView closeButton, ConstraintLayout root) {
        this.resultIcon = resultIcon;
        this.resultText = resultText;
        this.userText = userText;
        this.closeButton = closeButton;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
