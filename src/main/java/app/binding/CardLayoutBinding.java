/*
 * Holds the views of a card layout: a LinearLayout container with a header, a body, a label and a
 * nested toolbar binding. getRoot returns the container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
    public final ConstraintLayout body;
    public final LinearLayout container;
    public final ConstraintLayout header;
    public final TextView label;
    public final MultiLayoutBinding toolbar;

    /**
     * Only stores the references it is given; callers find and pass the views themselves, and none
     * are checked for null here.
     */
    public CardLayoutBinding(LinearLayout container, ConstraintLayout header, ConstraintLayout body, MultiLayoutBinding toolbar, TextView label) {
        this.container = container;
        this.header = header;
        this.body = body;
        this.toolbar = toolbar;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return container;
    }
}
