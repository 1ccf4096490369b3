/*
 * Applies one fixed left margin to each child view added to the ViewGroup it listens on, as long
 * as the child's layout params carry margins; other params are left alone, and removals change
 * nothing.
 */
package app.applist.ui;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ChildMarginListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Pixels, the unit MarginLayoutParams stores.
     */
    public final int leftMargin;

    public ChildMarginListener(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.leftMargin = leftMargin;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
