/*
 * Plain holder for one ad row's views. It has no inflate or lookup of its own, so whoever builds
 * it must pass every view already found, and each field keeps exactly what was passed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_exit_ad: the detail row shown for app ads (detail_layout), the ad image, name, description and tag. */
public final class ExitAdBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout actionView;
    public final ImageView image;
    public final TextView nameText;
    public final TextView descText;
    public final TextView tagText;

    /**
     * Arguments are stored as given; nulls are not checked here.
     */
    public ExitAdBinding(ConstraintLayout root, LinearLayout actionView, ImageView image, TextView nameText, TextView descText, TextView tagText) {
        this.root = root;
        this.actionView = actionView;
        this.image = image;
        this.nameText = nameText;
        this.descText = descText;
        this.tagText = tagText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
