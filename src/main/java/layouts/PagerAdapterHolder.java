package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the included search bar (a LinearLayout root, the search entry itself) on the home, emulator and import screens. */
public final class PagerAdapterHolder implements ViewBinding {

    public final LinearLayout rootView;

    public final LinearLayout searchEntry;

    public PagerAdapterHolder(LinearLayout rootView, LinearLayout searchEntry) {
        this.rootView = rootView;
        this.searchEntry = searchEntry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PagerAdapterHolder bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout searchEntry = (LinearLayout) rootView;
        return new PagerAdapterHolder((LinearLayout) rootView, searchEntry);
    }
}
