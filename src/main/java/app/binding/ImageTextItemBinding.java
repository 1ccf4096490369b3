/*
 * Inflates the image-and-text item layout and wraps its icon and title views; inflate fails at
 * once if either child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syradex.emu.R;

public final class ImageTextItemBinding implements ViewBinding {
    public final ImageView icon;
    public final ConstraintLayout root;
    public final TextView title;

    public ImageTextItemBinding(ConstraintLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public static ImageTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent lets the root's layout params resolve, while false leaves attaching the view
        // to the caller.
        View inflate = layoutInflater.inflate(R.layout.image_text_item, viewGroup, false);
        // i holds the id being looked up, so the exception names the first missing view, checking
        // icon before title.
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                return new ImageTextItemBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        // Thrown only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
