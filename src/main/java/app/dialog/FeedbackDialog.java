/*
 * Shows the feedback layout at DisplayUtils.dialogWidth width and content height, with view
 * 2131231004 dismissing it and view 2131231005 handing the dialog to listener through
 * FeedbackClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.syradex.emu.ui.activity.FeedbackListActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util2.DisplayUtils;

public final class FeedbackDialog extends Dialog {

    /**
     * Assigned by the caller; while null, the second button does nothing.
     */
    public Function1 listener;

    /**
     * The context goes only to Dialog and is not stored.
     */
    public FeedbackDialog(FeedbackListActivity context) {
        super(context, 2131756121);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131427408);
        Window window = this.getWindow();
        if(window != null) {
            window.setLayout(DisplayUtils.dialogWidth, -2);
        }

        this.findViewById(2131231004).setOnClickListener(new FeedbackClickListener(this, 0));
        this.findViewById(2131231005).setOnClickListener(new FeedbackClickListener(this, 1));
    }
}
