/*
 * View binding that wraps a single FrameLayout, which is both its only view and the root returned
 * by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public FrameBinding(FrameLayout root) {
        this.rootLayout = root;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
