/*
 * Builds a dialog for the app detail screen from an inflated layout whose root is a LinearLayout
 * holding a required btn_copy TextView. onCreate wraps both views in a SimpleLinearBinding, sizes
 * the window to DisplayUtils.dialogWidth and attaches a ClickListener, created with code 9 and
 * this dialog, to that TextView.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.emu.R;
import com.syradex.emu.ui.activity.AppDetailActivity;

import app.binding.SimpleLinearBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.DisplayUtils;
import androidx.viewbinding.ViewBindings;

import v4.ClickListener;

public final class AppDetailDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;
    
    public final Context context;
    public SimpleLinearBinding binding;

    public AppDetailDialog(AppDetailActivity mContext) {
        super(mContext, 2131756121);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching, so the dialog's setContentView supplies
        // the container.
        View v = getLayoutInflater().inflate(2131427412, null, false);
        int id = R.id.btn_copy;
        TextView textView = (TextView) ViewBindings.findChildViewById(v, id);
        // A layout without btn_copy fails here with a NullPointerException naming the missing
        // resource.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(id));
        }
        binding = new SimpleLinearBinding((LinearLayout)v, textView, 0);
        setContentView(binding.getLayout());
        Window window = getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT, so the height follows the content.
            window.setLayout(DisplayUtils.dialogWidth, -2);
        }
        SimpleLinearBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TextView)currentBinding.view).setOnClickListener(new ClickListener(9, this));

    }

}
