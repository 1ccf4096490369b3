/*
 * Inflates activity_register_login and holds the login form's views. inflate resolves every child
 * through required before constructing, so a layout missing any id fails with a
 * NullPointerException naming it, while the constructor only stores what it is given. The
 * send-code button must be the app's CountDownTimerTextView, since that is the field's type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syradex.emu.R;
import com.syradex.emu.view.CountDownTimerTextView;

/** View binding of activity_register_login: close icon, agreement check box and text, phone and code inputs, tip, send-code timer button, login button and the WeChat login row. */
public final class RegisterLoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeBtn;
    public final CheckBox agreementCheck;
    public final TextView agreementText;
    public final EditText phoneInput;
    public final TextView tipText;
    public final CountDownTimerTextView sendCodeBtn;
    public final TextView loginBtn;
    public final EditText codeInput;
    public final LinearLayout wxLoginBtn;

    public RegisterLoginBinding(LinearLayout root, ImageView closeBtn, CheckBox agreementCheck, TextView agreementText, EditText phoneInput, TextView tipText, CountDownTimerTextView sendCodeBtn, TextView loginBtn, EditText codeInput, LinearLayout wxLoginBtn) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.agreementCheck = agreementCheck;
        this.agreementText = agreementText;
        this.phoneInput = phoneInput;
        this.tipText = tipText;
        this.sendCodeBtn = sendCodeBtn;
        this.loginBtn = loginBtn;
        this.codeInput = codeInput;
        this.wxLoginBtn = wxLoginBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RegisterLoginBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_register_login, null, false);
        // Ids do not match field names one to one: back_icon becomes closeBtn,
        // register_login_title becomes agreementText and register_login_wx becomes wxLoginBtn. The
        // order of these calls must match the constructor's parameters, since most neighbours are
        // TextViews or EditTexts and a swap compiles.
        return new RegisterLoginBinding((LinearLayout) root, required(root, R.id.back_icon), required(root, R.id.register_login_agreement),
                required(root, R.id.register_login_title), required(root, R.id.register_login_phone), required(root, R.id.register_login_tip),
                required(root, R.id.register_login_send_code), required(root, R.id.register_login_button), required(root, R.id.register_login_code),
                required(root, R.id.register_login_wx));
    }

    /** Finds a required child view; a missing one raises the same error as the generated bindings. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        // Reached only for a layout lacking the id; inflation has already succeeded, so the root's
        // resources can still name the missing id.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
