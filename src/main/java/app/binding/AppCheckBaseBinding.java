/*
 * Holds the views of a data-bound list row: a check box, an icon, name, size and status texts and
 * a TextProgress, along with the App the row shows. The constructor passes the root to
 * ViewDataBinding with no component and no observed fields, then stores each view under its field.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

public abstract class AppCheckBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final ImageView iconView;

    public final TextView nameView;

    public final TextProgress progressView;

    public final TextView sizeView;

    public final TextView statusView;

    public App app;

    // The progress view under the name DownloadListAdapter reads.
    public final TextProgress itemDownloadGameProgress;

    public AppCheckBaseBinding(View view, CheckBox checkBox, ImageView imageView, TextView textView, TextProgress textProgress, TextView textView2, TextView textView3) {
        super(null, view, 0);
        this.checkBox = checkBox;
        this.iconView = imageView;
        this.nameView = textView;
        this.progressView = textProgress;
        // Both fields hold the same TextProgress, so work done through either name acts on one
        // view.
        this.itemDownloadGameProgress = textProgress;
        this.sizeView = textView2;
        this.statusView = textView3;
    }

}
