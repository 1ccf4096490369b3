/*
 * Base data-binding class for an icon with a label. It keeps both views and the text string that a
 * subclass binds into the label.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {

    public final ImageView iconView;

    public String text;

    public final TextView labelView;

    public IconLabelBaseBinding(View root, ImageView imgComp, TextView textComp) {
        super(null, root, 0);
        this.iconView = imgComp;
        this.labelView = textComp;
    }
}
