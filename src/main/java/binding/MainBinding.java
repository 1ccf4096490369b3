/*
 * Holds the main screen's root layout, bottom navigation bar, pager and floating ad image with its
 * close icon as typed fields. The constructor only stores what it is given, and getRoot returns
 * the stored ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of activity_main: the tab pager, the bottom navigation bar and the floating ad image with its close icon. */
public final class MainBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayout mainNavigationBar;

    public final ImageView smallFloatingWindow;

    public final ImageView closeFloatingWindow;

    public final ViewPager2 viewPager;

    /**
     * No argument is checked for null; each is stored exactly as passed.
     */
    public MainBinding(ConstraintLayout root, LinearLayout mainNavigationBar, ImageView smallFloatingWindow,
            ImageView closeFloatingWindow, ViewPager2 viewPager) {
        this.root = root;
        this.mainNavigationBar = mainNavigationBar;
        this.smallFloatingWindow = smallFloatingWindow;
        this.closeFloatingWindow = closeFloatingWindow;
        this.viewPager = viewPager;
    }

    /**
     * Declared to return View although root is a ConstraintLayout, so callers that need the layout
     * type should read the root field instead.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
