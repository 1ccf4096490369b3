/*
 * Holds the root ConstraintLayout and the Banner view of a header layout as the caller passes
 * them, and returns the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class BannerHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Banner banner;

    public BannerHeaderBinding(ConstraintLayout root, Banner banner) {
        this.root = root;
        this.banner = banner;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
