/*
 * Holds a screen made of a LinearLayout root with a RecyclerView, a SwipeRefreshLayout and a
 * nested toolbar binding. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RecyclerRefreshBinding implements ViewBinding {
    public final RecyclerView list;
    public final SwipeRefreshLayout refresher;
    public final LinearLayout root;
    public final MultiLayoutBinding toolbar;

    /**
     * Stores the views as given; nothing here connects the list to the refresher.
     */
    public RecyclerRefreshBinding(LinearLayout root, RecyclerView list, SwipeRefreshLayout refresher, MultiLayoutBinding toolbar) {
        this.root = root;
        this.list = list;
        this.refresher = refresher;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
