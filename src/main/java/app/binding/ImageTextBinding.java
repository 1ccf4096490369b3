/*
 * Holds the root ConstraintLayout, icon and title views of an image-and-text layout as passed by
 * the caller, and returns the root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView iconView;

    public final TextView titleView;

    /**
     * Each view is stored as given, without checks.
     */
    public ImageTextBinding(ConstraintLayout root, ImageView iconView,
            TextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
