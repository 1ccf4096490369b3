/*
 * Holds a ConstraintLayout row with one image and one title view. getRoot returns the
 * ConstraintLayout, and the constructor stores the given views without checking them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;

    public ConstraintImageTextBinding(ConstraintLayout root, ImageView image, TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
