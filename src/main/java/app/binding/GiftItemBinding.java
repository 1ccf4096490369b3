/*
 * Holds the five views of one gift row so they are found once and then reached as fields; getRoot
 * hands the row's ConstraintLayout to whoever attaches it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_gift: the gift icon, its status button, description and title. */
public final class GiftItemBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView status;
    public final TextView desc;
    public final TextView title;
    public final ConstraintLayout root;

    /**
     * Each field is assigned straight from its argument with no lookup or null check, so the
     * caller must pass views already found in the row.
     */
    public GiftItemBinding(ImageView icon, TextView status, TextView desc, TextView title, ConstraintLayout root) {
        this.icon = icon;
        this.status = status;
        this.desc = desc;
        this.title = title;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
