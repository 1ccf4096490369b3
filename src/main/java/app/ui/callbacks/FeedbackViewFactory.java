/*
 * Zero-argument factory for FeedbackActivity. Kind 0 returns a LayoutInflater for the activity.
 * Any other kind builds a new LoadingDialog whose message is set to a fixed in-progress text. Each
 * call for the dialog kind returns a new instance.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import com.syradex.emu.ui.activity.FeedbackActivity;
import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackViewFactory extends Lambda implements Function0 {

    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackViewFactory(FeedbackActivity feedbackActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LayoutInflater.from(this.activity);
            default:
                LoadingDialog loadingDialog = new LoadingDialog(this.activity);
                loadingDialog.message = "反馈中";
                return loadingDialog;
        }
    }
}
