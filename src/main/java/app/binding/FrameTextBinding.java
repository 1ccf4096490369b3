package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public final LinearLayout contentLayout;
    public final TextView titleText;

    /**
     * The title comes before the content layout here, unlike the field order; the arguments are
     * positional.
     */
    public FrameTextBinding(FrameLayout root,
        TextView title,
        LinearLayout content) {
        this.rootLayout = root;
        this.titleText = title;
        this.contentLayout = content;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
