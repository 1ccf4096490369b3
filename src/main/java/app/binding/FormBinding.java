/*
 * Holds the views of a form layout, as given by the caller: an icon, a tag row, a text input, a
 * radio group and a footer. getRoot returns the outer LinearLayout. Two fields repeat other fields
 * under second names and are set from the same arguments.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout bodyLayout;

    public final ImageView iconView;

    public final FlexboxLayout tagsLayout;

    public final View divider;

    public final EditText inputField;

    public final RadioGroup optionGroup;

    public final TextView labelView;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    public final TextView hintText;

    public final ImageView closeIcon;

    public final TextView countText;

    /** The image row (image_container) under the name FeedbackActivity reads; the same view as tagsLayout. */
    public final FlexboxLayout container;

    /** The selected game's icon (desc_view) under the name DispatchListener (kind 9) reads; the same view as closeIcon. */
    public final ImageView selectGameIcon;

    /**
     * No view is looked up or checked here; each argument is stored exactly as passed, null
     * included.
     */
    public FormBinding(LinearLayout root, LinearLayout bodyLayout,
            ImageView iconView, FlexboxLayout tagsLayout, View divider,
            EditText inputField, RadioGroup optionGroup,
            TextView labelView, LinearLayout footerLayout,
            TextView footerText, TextView hintText, ImageView closeIcon,
            TextView countText) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.iconView = iconView;
        this.tagsLayout = tagsLayout;
        this.divider = divider;
        this.inputField = inputField;
        this.optionGroup = optionGroup;
        this.labelView = labelView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.countText = countText;
        // The aliases take the same arguments as tagsLayout and closeIcon, so each pair always
        // points at one object and the two can never differ.
        this.container = tagsLayout;
        this.selectGameIcon = closeIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
