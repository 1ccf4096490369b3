package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.syradex.emu.logic.database.App;

public abstract class AppLogoBindingBase extends e_2 {
    public final ImageView iconView;

    public final TextView nameText;

    /**
     * Public and set directly. AppListItemBinding reads it on each rebind and on click.
     */
    public App mApp;

    public AppLogoBindingBase(View view, ImageView iconView, TextView nameText) {
        super(view, 0, null);
        this.iconView = iconView;
        this.nameText = nameText;
    }
}
