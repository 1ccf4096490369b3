/*
 * Holds the view references of one inflated in-game menu so callers reach the rows without
 * lookups. The constructor only stores them, and getRoot returns the top LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.FrameItemBinding;

/** View binding of dialog_new_setting (the in-game menu): exit, load, reset and save rows and the bound title bar. */
public final class DialogNewSettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout exitLayout;
    public final ConstraintLayout loadLayout;
    public final ConstraintLayout resetLayout;
    public final ConstraintLayout saveLayout;
    /**
     * A nested binding rather than a view, so the title bar's views are reached through it.
     */
    public final FrameItemBinding titleBar;

    public DialogNewSettingBinding(LinearLayout root, ConstraintLayout exitLayout, ConstraintLayout loadLayout, ConstraintLayout resetLayout, ConstraintLayout saveLayout, FrameItemBinding titleBar) {
        this.root = root;
        this.exitLayout = exitLayout;
        this.loadLayout = loadLayout;
        this.resetLayout = resetLayout;
        this.saveLayout = saveLayout;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
