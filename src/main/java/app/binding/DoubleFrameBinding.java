/*
 * View binding for a layout of two FrameLayouts. getRoot returns the outer rootLayout, and
 * contentFrame gives direct access to the inner frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DoubleFrameBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final FrameLayout contentFrame;

    public DoubleFrameBinding(FrameLayout rootLayout, FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
