/*
 * Holds a container layout whose root is a SwipeRefreshLayout for types 0 and 1 and a
 * ConstraintLayout for any other type, plus three untyped child slots. tabLayout and viewPager are
 * second names for tagA and tagC.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SwipeContainerBinding implements ViewBinding {
    public final int layoutType;

    public final ViewGroup root;

    public final View view;

    public final Object tagA;

    public final Object tagB;

    public final Object tagC;

    /** Names TagClickListener reads for the icon-nav layout (type 1): the tab row (tagA) and the pager (tagC). */
    public final Object tabLayout;

    public final Object viewPager;

    public SwipeContainerBinding(ViewGroup root, View view,
            Object tagA, Object tagB, Object tagC,
            int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.view = view;
        this.tagA = tagA;
        this.tagB = tagB;
        this.tagC = tagC;
        this.tabLayout = tagA;
        this.viewPager = tagC;
    }

    public final SwipeRefreshLayout getSwipeRefresh() {
        // Every branch casts to SwipeRefreshLayout, so calling this on a ConstraintLayout root
        // throws ClassCastException.
        switch (layoutType) {
            case 0:
                return (SwipeRefreshLayout)root;
            default:
                return (SwipeRefreshLayout)root;
        }
    }

    @Override
    public final View getRoot() {
        // Example: layoutType 2 matches neither case and casts root to ConstraintLayout.
        switch (layoutType) {
            case 0:
                return getSwipeRefresh();
            case 1:
                return getSwipeRefresh();
            default:
                return (ConstraintLayout)root;
        }
    }

}
