/*
 * View binding for a FrameLayout header holding an icon and a title. bind and bindAlternate each
 * look up the two children by id, using different icon ids, and record which factory ran in
 * variant. Either factory throws NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.viewutil.ViewFinder;

public final class FrameItemBinding implements ViewBinding {

    /**
     * variant is 0 when built by bind and 1 when built by bindAlternate; getRoot returns the same
     * frame for either value.
     */
    public final int variant;

    public final FrameLayout rootView;

    public final ImageView iconView;
    public final TextView titleView;

    public FrameItemBinding(FrameLayout rootLayout,
        ImageView iconImage,
        TextView titleText,
        int variant) {
        this.variant = variant;
        this.rootView = rootLayout;
        this.iconView = iconImage;
        this.titleView = titleText;
    }

    @Override
    public final FrameLayout getRoot() {
        int variant = this.variant;
        FrameLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    public static FrameItemBinding bind(View view) {
        // missingId always holds the id being looked up, so if the icon is found but the title is
        // not, the message names the title's id. On success it is not used.
        int missingId = 2131230963;
        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, 2131230963);
        if (iconImage != null) {
            missingId = 2131232422;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131232422);
            if (titleText != null) {
                // The view passed in must itself be a FrameLayout, or the cast throws
                // ClassCastException.
                return new FrameItemBinding((FrameLayout) view, iconImage, titleText, 0);
            }
        }
        String fieldName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(fieldName));
    }

    public static FrameItemBinding bindAlternate(View view) {
        int missingId = 2131231982;
        // Same checks as bind, but with a different icon id; the title id is shared.
        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, 2131231982);
        if (iconImage != null) {
            missingId = 2131232422;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131232422);
            if (titleText != null) {
                return new FrameItemBinding((FrameLayout) view, iconImage, titleText, 1);
            }
        }
        String idName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    /** The icon under the name the Kotlin dialogs read (header.closeBtn): it closes the dialog. */
    public final ImageView getCloseBtn() {
        return iconView;
    }

    /** The title under the name the Kotlin dialogs read (header.titleText). */
    public final TextView getTitleText() {
        return titleView;
    }
}
