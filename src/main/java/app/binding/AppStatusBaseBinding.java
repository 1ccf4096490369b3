/*
 * Holds a row's name text, icon, size text and TextProgress along with the App shown, passing the
 * root to ViewDataBinding with no component. NONE is a constant 0 assigned in a static block.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

public abstract class AppStatusBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView nameView;

    public final ImageView iconView;

    public final TextView sizeView;

    public final TextProgress progressView;

    public App app;

    static {
        NONE = 0;
    }

    public AppStatusBaseBinding(View view, TextView textView, ImageView imageView, TextView textView2, TextProgress textProgress) {
        super(null, view, 0);
        this.nameView = textView;
        this.iconView = imageView;
        this.sizeView = textView2;
        this.progressView = textProgress;
    }

}
