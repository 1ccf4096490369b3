/*
 * Plain holder for the exit screen's views. The caller finds the title, the list and the cancel
 * button and passes them in, because this class does no lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_exit: the title (exit_title), the recommendation list and the cancel button (exit_cancel). */
public final class ExitBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView cancelButton;

    /**
     * Arguments are stored unchecked; a null here surfaces only when that field is used.
     */
    public ExitBinding(ConstraintLayout root, TextView titleText, RecyclerView recyclerView, TextView cancelButton) {
        this.root = root;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.cancelButton = cancelButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
