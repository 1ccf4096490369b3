/*
 * Holds a list panel's root ConstraintLayout, its RecyclerView and the binding of its included
 * header, all passed in by the caller; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView list;

    /**
     * A nested binding, not a View; the header's views are reached through it.
     */
    public final FrameItemBinding headerInclude;

    public ListPanelBinding(ConstraintLayout root, RecyclerView list,
            FrameItemBinding headerInclude) {
        this.root = root;
        this.list = list;
        this.headerInclude = headerInclude;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
