/*
 * Base data-binding class for a saved-file row. It keeps the status, icon and name views, the
 * saved-file bean and a status string, and exposes the root view under two more names for tap
 * handling. Subclasses must implement setSavedFile.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.model.SavedFileBean;

public abstract class SavedFileBaseBinding extends ViewDataBinding {

    public final TextView statusView;

    public final ImageView iconView;

    public String statusText;

    public final TextView nameView;

    public SavedFileBean savedFile;

    /** The names SavedGameAdapter (actionView) and SavedFileAdapter (clickView) read: the whole row is the tap target. */
    public final View actionView;

    public final View clickView;

    public SavedFileBaseBinding(View rootView, TextView statusComp, ImageView iconComp, TextView nameComp) {
        super(null, rootView, 0);
        this.statusView = statusComp;
        this.iconView = iconComp;
        this.nameView = nameComp;
        this.actionView = rootView;
        this.clickView = rootView;
    }

    public abstract void setSavedFile(SavedFileBean savedFile);
}
