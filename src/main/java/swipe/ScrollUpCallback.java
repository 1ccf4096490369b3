package swipe;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Tells the category page's pull-to-refresh whether its list can still scroll up: the pull starts a
 * refresh only once the list is at its top.
 */
public final class ScrollUpCallback implements SwipeRefreshLayout.OnChildScrollUpCallback {
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return child != null && child.canScrollVertically(-1);
    }
}
