package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
    public final int type;
    public final LinearLayout layout;
    public final View view;

    public SimpleLinearBinding(LinearLayout layout, View simpleItem, int type) {
        this.type = type;
        this.layout = layout;
        this.view = simpleItem;
    }

    public final LinearLayout getLayout() {
        return layout;
    }

    @Override
    public final View getRoot() {
        // Every type value returns the same layout; the view passed as simpleItem is reachable
        // only through the public field, never through getRoot.
        switch (type) {
            default:
                return layout;
        }
    }
}
