/*
 * Plain holder for one game row's views, filled by the caller through the constructor with no
 * lookup or checks of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_import_game: the game icon, name, selection mark (import_game_selected) and tag. */
public final class GameItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView name;
    /**
     * Typed as plain View, so the selection mark can be any widget; only View methods such as
     * visibility are reachable without a cast.
     */
    public final View selected;
    public final TextView tag;

    public GameItemBinding(ConstraintLayout root, ImageView icon, TextView name, View selected, TextView tag) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.selected = selected;
        this.tag = tag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
