/*
 * Finds the title bar and web view under an inflated activity_h5 root and wraps them, binding the
 * title bar itself as a MultiLayoutBinding; bind fails at once when either view is absent instead
 * of handing out a null field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syradex.emu.R;

/**
 * View binding of activity_h5: the title bar (secondView, a MultiLayoutBinding of type 5) and the
 * web view (thirdView).
 */
public final class H5PageBinding implements ViewBinding {
    public final LinearLayout root;
    public final MultiLayoutBinding secondView;
    public final View thirdView;

    public H5PageBinding(LinearLayout root, MultiLayoutBinding secondView, View thirdView) {
        this.root = root;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static H5PageBinding bind(View rootView) {
        View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        View webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
        // Both views are required; when both are missing the error names the title bar, because it
        // is tested first.
        if (titleBar == null || webView == null) {
            int missing = titleBar == null ? R.id.title_bar : R.id.web_view;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missing));
        }
        // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
        // here.
        return new H5PageBinding((LinearLayout) rootView, MultiLayoutBinding.bind(titleBar), webView);
    }
}
