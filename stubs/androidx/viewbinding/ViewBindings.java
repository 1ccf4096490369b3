// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding), not served by the registry.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Utility methods for view binding implementations. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Like findViewById but skips the view itself: looks the id up in each direct child's subtree.
     * Returns null when rootView is not a ViewGroup or no child subtree holds the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        final int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
