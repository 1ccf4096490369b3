/*
 * Wraps a header layout whose root can be a LinearLayout, a ConstraintLayout or a FrameLayout.
 * layoutType is fixed at construction and decides which cast getRoot applies to the stored root.
 * bind builds the one shape found here by id lookups: type 6 with a ConstraintLayout root.
 * contentView and tag hold two child views, and avatar is a second name for contentView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import viewutil.ViewFinder;

public final class MultiRootBinding implements ViewBinding {
    public final int layoutType;

    public final ViewGroup root;

    public final View contentView;

    /**
     * Typed Object; bind puts the second ImageView here.
     */
    public final Object tag;

    // contentView under the name the free-VIP screen reads for its header's avatar image.
    public final View avatar;

    public MultiRootBinding(ViewGroup root, View contentView,
            Object tag, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.contentView = contentView;
        this.tag = tag;
        this.avatar = contentView;
    }

    @Override
    public final View getRoot() {
        // Types 0 to 2 cast to LinearLayout, types 3 and 4 and any other value cast to
        // ConstraintLayout, and type 5 casts to FrameLayout; a root of another class makes the
        // cast throw ClassCastException. Example: bind gives type 6, which falls to default and
        // casts to ConstraintLayout, the same class bind cast it to.
        switch (layoutType) {
            case 0:
                return getLinearRoot();
            case 1:
                return getLinearRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getConstraintRoot();
            case 5:
                return (FrameLayout) root;
            default:
                return getConstraintRoot();
        }
    }

    public static MultiRootBinding bind(View rootView) {
        // id follows the lookup in progress, so the exception names the first ImageView missing.
        int id = 2131230887;
        ImageView iconRank = (ImageView) ViewFinder.findChildViewById(rootView, 2131230887);
        if (iconRank != null) {
            id = 2131230889;
            ImageView referralBanner = (ImageView) ViewFinder.findChildViewById(rootView, 2131230889);
            if (referralBanner != null) {
                // Type 6 matches no case in getRoot, so it takes the default branch.
                return new MultiRootBinding((ConstraintLayout) rootView, iconRank, referralBanner, 6);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final LinearLayout getLinearRoot() {
        // Every branch does the same cast, so the result does not depend on layoutType.
        switch (layoutType) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    public final ConstraintLayout getConstraintRoot() {
        switch (layoutType) {
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
