package v4;

import android.app.Dialog;
import android.view.View;

import com.syradex.emu.ui.activity.MainActivity;

/**
 * Click listener bound to one target; the kind picks the body. Kind 4 (MainActivity): hide the
 * floating ad image and its close button. Other kinds: the target is a dialog, which is closed.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                MainActivity activity = (MainActivity) this.target;
                activity.getBinding().smallFloatingWindow.setVisibility(View.GONE);
                activity.getBinding().closeFloatingWindow.setVisibility(View.GONE);
                return;
            case 6:
                // Footer retry (LoadingViewHolder): the target is the paging adapter's retry.
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            default:
                ((Dialog) this.target).dismiss();
        }
    }
}
