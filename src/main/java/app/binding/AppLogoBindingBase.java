/*
 * Base holding the icon and name views of a data-bound row and the App a subclass shows in them;
 * it adds no behavior to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;

public abstract class AppLogoBindingBase extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView nameText;

    /**
     * Null until the subclass setter runs.
     */
    public App mApp;

    public AppLogoBindingBase(View view, ImageView iconView, TextView nameText) {
        super(null, view, 0);
        this.iconView = iconView;
        this.nameText = nameText;
    }
}
