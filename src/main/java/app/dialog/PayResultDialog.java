/*
 * Reports the outcome of a payment. onCreate fills a lazily built PayResultBinding, blocks
 * cancelling and shows the stored user's display name, while onStart maps resultCode to an icon
 * and message. The caller must set resultCode before the dialog starts, and the close button is
 * handled by a ClickListener given code 11 and this dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.ui.activity.OpenVIPActivity;

import app.binding.PayResultBinding;
import app.concurrent.DialogHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.util2.DisplayUtils;

import v4.ClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PayResultDialog extends DialogHolder {

    public static final int DEFAULT_VALUE = 0;
    
    public final Context context;
    public final Lazy bindingLazy;
    /**
     * Codes 9000, 4000 and 6001 are recognised; any other value leaves the icon and text
     * unchanged.
     */
    public String resultCode;

    public PayResultDialog(OpenVIPActivity mContext) {
        super(mContext, 2131756121);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;

        androidx.lifecycle.i_2 bindingFactory = new androidx.lifecycle.i_2(24, this);
        bindingLazy = LazyKt.lazy(bindingFactory);
    }

    public final PayResultBinding getBinding() {
        return (PayResultBinding) bindingLazy.getValue();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(DisplayUtils.dialogWidth, -2);
        }

        // Back presses no longer cancel the dialog.
        setCancelable(false);
        TextView textView = getBinding().userText;
        AesEncryptor cipher = AppUtils.cipher;
        LoginBean.DataBean user = AppPreferences.getUser();
        // Shown as 用户： (User:) followed by the name AppUtils.getDisplayName derives from the saved
        // user.
        textView.setText("用户：".concat(AppUtils.getDisplayName(context, user)));
        getBinding().closeButton.setOnClickListener(new ClickListener(11, this));
    }
    
    public void onStart() {
        super.onStart();
        String str = resultCode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultCode");
            throw null;
        }
        TextView textView;
        String name;
        // Cases switch on String.hashCode, and equals then confirms the match because different
        // strings can share a hash; for example, 9000 hashes as ((57*31+48)*31+48)*31+48 =
        // 1745751.
        switch (str.hashCode()) {
            case 1596796:
                if (str.equals("4000")) {
                    // 4000 shows 购买失败 (purchase failed), with the same icon used for cancellation.
                    getBinding().resultIcon.setImageResource(2131165808);
                    textView = getBinding().resultText;
                    name = "购买失败,原因:支付失败";
                    textView.setText(name);
                    return;
                }
                return;
            case 1656379:
                if (str.equals("6001")) {
                    getBinding().resultIcon.setImageResource(2131165808);
                    textView = getBinding().resultText;
                    name = "购买取消,原因:支付取消";
                    textView.setText(name);
                    return;
                }
                return;
            case 1745751:
                if (str.equals("9000")) {
                    // 9000 is the only success code and uses its own icon with 购买成功 (purchase
                    // succeeded).
                    getBinding().resultIcon.setImageResource(2131165809);
                    textView = getBinding().resultText;
                    name = "购买成功,原因:支付成功";
                    textView.setText(name);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
