/*
 * Holds the root LinearLayout and the title and subtitle TextViews of a two-line text layout, all
 * passed in, and returns the root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoLineTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    public TwoLineTextBinding(LinearLayout root, TextView titleView,
            TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
