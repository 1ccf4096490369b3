/*
 * Holds the views of a download row: a logo image, a name text, an icon, a status text and a
 * TextProgress, along with the App shown. The constructor stores each view in the order given and
 * passes the root to ViewDataBinding with no component.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

public abstract class AppDownloadBaseBinding extends ViewDataBinding {

    public final ImageView logoView;

    public final TextView nameView;

    public final ImageView iconView;

    public final TextView statusView;

    public final TextProgress progressView;

    public App app;

    public AppDownloadBaseBinding(View view, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, TextProgress textProgress) {
        super(null, view, 0);
        this.logoView = imageView;
        this.nameView = textView;
        this.iconView = imageView2;
        this.statusView = textView2;
        this.progressView = textProgress;
    }

}
