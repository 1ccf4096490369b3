/*
 * Plain holder for the three texts of one watch record row plus its root, filled by the caller
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_flow: the remark, status and time texts of one watch record. */
public final class FlowItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView remarksView;
    public final TextView statusView;
    public final TextView timeView;

    /**
     * No lookup or null check; each field is exactly the view passed.
     */
    public FlowItemBinding(ConstraintLayout root, TextView remarksView, TextView statusView, TextView timeView) {
        this.root = root;
        this.remarksView = remarksView;
        this.statusView = statusView;
        this.timeView = timeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
