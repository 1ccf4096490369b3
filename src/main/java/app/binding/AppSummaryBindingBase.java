/*
 * Base for a data-bound summary layout. It keeps the name, icon, size text and progress views and
 * the App shown in them, and adds no logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

public abstract class AppSummaryBindingBase extends ViewDataBinding {
    public final TextView nameText;

    public final ImageView iconView;

    public final TextView sizeText;

    public final TextProgress progressView;

    /**
     * Named app here, not mApp as in the other bases, so a subclass must use this name.
     */
    public App app;

    public AppSummaryBindingBase(View view, TextView nameText, ImageView iconView,
            TextView sizeText, TextProgress progressView) {
        // Zero observable fields are passed to ViewDataBinding.
        super(null, view, 0);
        this.nameText = nameText;
        this.iconView = iconView;
        this.sizeText = sizeText;
        this.progressView = progressView;
    }
}
