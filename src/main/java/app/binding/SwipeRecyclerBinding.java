/*
 * Holds a SwipeRefreshLayout, a RecyclerView and a layoutType for callers to read; getRoot returns
 * swipeRefresh.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SwipeRecyclerBinding implements ViewBinding {
    public final int layoutType;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public SwipeRecyclerBinding(SwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView, int layoutType) {
        this.layoutType = layoutType;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public final SwipeRefreshLayout getSwipeRefresh() {
        return this.swipeRefresh;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so every layoutType value returns swipeRefresh.
        switch (layoutType) {
            default:
                return swipeRefresh;
        }
    }

}
