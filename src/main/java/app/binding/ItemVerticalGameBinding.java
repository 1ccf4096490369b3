package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the vertical game row: the brief text, the included item_vertical_game data binding (detail_layout) and the cover image. */
public final class ItemVerticalGameBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView briefText;
    public final AppStatusBaseBinding includedBinding;
    public final ImageView imageView;

    public ItemVerticalGameBinding(ConstraintLayout root, TextView briefText, AppStatusBaseBinding includedBinding, ImageView imageView) {
        this.root = root;
        this.briefText = briefText;
        this.includedBinding = includedBinding;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
