/*
 * Holds the views of a main screen layout: a header given as a MultiRootBinding, several text
 * rows, a SwipeRefreshLayout, a MultiLayoutBinding, an avatar, and three ConstraintLayout panels
 * with their texts. It only stores what the caller passes, and getRoot returns the outer
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * A nested binding whose own getRoot picks the root's type from its layoutType.
     */
    public final MultiRootBinding headerInclude;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView descView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Kept as the whole nested binding rather than a single view, so all of its views stay
     * reachable.
     */
    public final MultiLayoutBinding dataHolder;

    public final ImageView avatarView;

    public final ConstraintLayout panelOne;

    public final TextView nameView;

    public final TextView scoreView;

    public final TextView dateView;

    public final ConstraintLayout panelTwo;

    public final TextView countView;

    public final TextView labelView;

    public final ConstraintLayout panelThree;

    public final TextView detailView;

    public final TextView actionView;

    /**
     * Argument order matches field order. Each value is stored as given, with no null checks and
     * no checks beyond the parameter types.
     */
    public MainScreenBinding(ConstraintLayout root, MultiRootBinding headerInclude,
            TextView titleView, TextView subtitleView, TextView descView,
            SwipeRefreshLayout refreshLayout, MultiLayoutBinding dataHolder,
            ImageView avatarView, ConstraintLayout panelOne,
            TextView nameView, TextView scoreView, TextView dateView,
            ConstraintLayout panelTwo, TextView countView,
            TextView labelView, ConstraintLayout panelThree,
            TextView detailView, TextView actionView) {
        this.root = root;
        this.headerInclude = headerInclude;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descView = descView;
        this.refreshLayout = refreshLayout;
        this.dataHolder = dataHolder;
        this.avatarView = avatarView;
        this.panelOne = panelOne;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.dateView = dateView;
        this.panelTwo = panelTwo;
        this.countView = countView;
        this.labelView = labelView;
        this.panelThree = panelThree;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
