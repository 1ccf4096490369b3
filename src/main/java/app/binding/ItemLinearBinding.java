/*
 * View binding for a LinearLayout row with one icon and one text, with getRoot returning the
 * LinearLayout. Each of the two views is stored twice, under iconView/textView and under
 * icon/title, so both pairs of names refer to the same view objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLinearBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView iconView;

    public final TextView textView;

    /** The names AppAdapter reads: icon is iconView, title is textView. */
    public final ImageView icon;

    public final TextView title;

    public ItemLinearBinding(LinearLayout rootView,
            ImageView iconView,
            TextView textView) {
        
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
        this.icon = iconView;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
