/*
 * View binding for a FrameLayout holding a title TextView and a LinearLayout. inflate builds it
 * from layout_key_select and fails at once if either child is missing.
 */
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

    /** Inflates layout_key_select (the text over its tips box), as androidx.lifecycle.i_2 case 22 does. */
    public static FrameTextBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container and the caller must attach it.
        View view = inflater.inflate(com.syradex.emu.R.layout.layout_key_select, null, false);
        // missingId is updated before each lookup, so the exception names whichever child was not
        // found.
        int missingId = com.syradex.emu.R.id.key_select_text;
        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
        if (title != null) {
            missingId = com.syradex.emu.R.id.tips;
            LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (content != null) {
                // The inflated root must be a FrameLayout for this cast to succeed.
                return new FrameTextBinding((FrameLayout) view, title, content);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
