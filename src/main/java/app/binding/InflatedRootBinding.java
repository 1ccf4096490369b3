/*
 * View binding that just holds an inflated root view. inflate builds it from a fixed layout
 * resource without attaching it to parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class InflatedRootBinding implements ViewBinding {

    public final View rootView;

    public InflatedRootBinding(View root) {
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static InflatedRootBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params here; with attachToRoot false, the caller must add
        // the view itself.
        View rootView = inflater.inflate(2131427445, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new InflatedRootBinding(rootView);
    }
}
