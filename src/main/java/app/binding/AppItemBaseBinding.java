/*
 * Holds a list item's logo image and name text along with the App it shows, passing the root to
 * ViewDataBinding with no component. Subclasses fill the views from app.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;

public abstract class AppItemBaseBinding extends ViewDataBinding {

    public App app;

    public final ImageView logoView;

    public final TextView nameView;

    public AppItemBaseBinding(View view, ImageView imageView, TextView textView) {
        super(null, view, 0);
        this.logoView = imageView;
        this.nameView = textView;
    }

}
