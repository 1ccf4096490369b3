/*
 * Holds a panel's root ConstraintLayout, its RecyclerView and the binding of its included header
 * as passed in, and returns the root from getRoot; it does no lookup.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    /**
     * A nested binding for the header, not a View itself.
     */
    public final FrameItemBinding headerInclude;

    public RecyclerPanelBinding(ConstraintLayout root, RecyclerView recyclerView,
            FrameItemBinding headerInclude) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.headerInclude = headerInclude;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
