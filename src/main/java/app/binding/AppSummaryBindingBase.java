package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

public abstract class AppSummaryBindingBase extends e_2 {
    public final TextView nameText;

    public final ImageView iconView;

    public final TextView sizeText;

    public final TextProgress progressView;

    public App mApp;

    /**
     * Parameter order is name, icon, size, progress, unlike the other bases, which take the icon
     * first.
     */
    public AppSummaryBindingBase(View view, TextView nameText, ImageView iconView,
            TextView sizeText, TextProgress progressView) {
        super(view, 0, null);
        this.nameText = nameText;
        this.iconView = iconView;
        this.sizeText = sizeText;
        this.progressView = progressView;
    }
}
