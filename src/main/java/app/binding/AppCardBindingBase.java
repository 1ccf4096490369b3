/*
 * Base for a card item's data binding: it keeps the icon, name and progress views that a subclass
 * finds, plus the App that subclass binds to them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

public abstract class AppCardBindingBase extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView nameText;

    public final TextProgress progressView;

    /**
     * Null until the subclass setter runs; it is read both when bindings run and when a tap
     * arrives.
     */
    public App mApp;

    public AppCardBindingBase(View view, ImageView iconView, TextView nameText, TextProgress progressView) {
        super(null, view, 0);
        this.iconView = iconView;
        this.nameText = nameText;
        this.progressView = progressView;
    }
}
