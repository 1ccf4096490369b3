package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * One binding class for several layouts. Which field holds which view depends on layoutType and on
 * the constructor used.
 */
public final class MultiLayoutBinding implements ViewBinding {

    // tells which of the wrapped layouts this is, and so which field holds the root view
    public final int layoutType;
    public final View first;
    public final View second;
    public final View fourth;
    public final Object third;
    // The title bar (type 5) under the names its users read: the back image, the bar, the title.
    public final View rootLayout;
    public final View firstView;
    public final View thirdView;
    // The same title-bar views under the names other screens read: the back image and the right-hand text.
    public final View backButton;
    public final View appToolbarFunc;
    // The title bar's title text (type 5) under the name the about and activity-centre screens read.
    public final View title;
    // The icon and the title of the layout under the names the screens read (ArcadeMembershipUpdater,
    // ImagePageChangeListener): set by the constructors below for the types that have them.
    public View iconView;
    public View titleView;
    // The root's children under the names the screens read, in the order second, third, fourth:
    // firstView, secondView, thirdView (image browser type 1, notice list type 2, list rows type 4).
    public Object secondView;
    // The text screen (type 3) reads its nested title bar, heading and body under these names; a
    // title bar (type 5) holds its title text in textView.
    public Object arrowBack;
    public View textView;
    public View textView2;
    // The title bar (type 5) under the name the plan screen reads for the back image (its title is title).
    public View back;

    /**
     * Here first holds the root ViewGroup and third the nested binding.
     */
    public MultiLayoutBinding(ViewGroup group, View view, View view1, MultiLayoutBinding binding, int layoutType) {
        this.layoutType = layoutType;
        this.first = group;
        this.second = view;
        this.fourth = view1;
        this.third = binding;
        this.rootLayout = this.firstView = this.thirdView = null;
        this.backButton = this.appToolbarFunc = null;
        this.title = null;
    }

    @Override
    public final View getRoot() {
        // Types 2 and 5 are the exceptions: 2 returns first as a LinearLayout and 5 returns second
        // as a FrameLayout. Every other type returns first as a ConstraintLayout.
        switch (layoutType) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            case 2:
                return (LinearLayout) first;
            case 3:
                return getConstraintRoot();
            case 4:
                return getConstraintRoot();
            case 5:
                return (FrameLayout) second;
            case 6:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Every branch casts first, so this works only when first holds a ConstraintLayout. For type 5
     * first is an ImageView and the cast throws.
     */
    public final ConstraintLayout getConstraintRoot() {
        int layoutType = this.layoutType;
        View first = this.first;
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) first;
            case 1:
                return (ConstraintLayout) first;
            case 3:
                return (ConstraintLayout) first;
            case 4:
                return (ConstraintLayout) first;
            case 6:
                return (ConstraintLayout) first;
            default:
                return (ConstraintLayout) first;
        }
    }

    /**
     * Type 5 only: the FrameLayout root goes in second, not first.
     */
    public MultiLayoutBinding(FrameLayout second, ImageView first, TextView third, TextView fourth) {
        this.layoutType = 5;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.rootLayout = first;
        this.firstView = second;
        this.thirdView = third;
        this.backButton = first;
        this.appToolbarFunc = fourth;
        this.title = third;
        this.titleView = third;
        this.textView = third;
        this.back = first;
    }

    public MultiLayoutBinding(ConstraintLayout layout, View view, Object third, View view1, int layoutType) {
        this.layoutType = layoutType;
        this.first = layout;
        this.second = view;
        this.third = third;
        this.fourth = view1;
        this.rootLayout = this.firstView = this.thirdView = null;
        this.backButton = this.appToolbarFunc = null;
        this.title = null;
        // Type 6 (card): second is the icon, fourth the title.
        if (layoutType == 6) {
            this.iconView = view;
            this.titleView = view1;
        }
    }

    /** Type 1 (image browser): the page counter, the pager and the back image. */
    public MultiLayoutBinding(ConstraintLayout layout, TextView counter, ViewPager pager, ImageView back, int layoutType) {
        this.layoutType = layoutType;
        this.first = layout;
        this.second = counter;
        this.third = pager;
        this.fourth = back;
        this.rootLayout = null;
        this.firstView = counter;
        this.secondView = pager;
        this.thirdView = back;
        this.backButton = back;
        this.appToolbarFunc = null;
        this.title = null;
        this.titleView = counter;
    }

    /** Type 2 (notice list): the list, the nested title bar and the refresh layout. */
    public MultiLayoutBinding(LinearLayout group, RecyclerView list, SwipeRefreshLayout refresh, MultiLayoutBinding header, int layoutType) {
        this.layoutType = layoutType;
        this.first = group;
        this.second = list;
        this.fourth = refresh;
        this.third = header;
        this.rootLayout = null;
        this.firstView = list;
        this.secondView = header;
        this.thirdView = refresh;
        this.backButton = this.appToolbarFunc = null;
        this.title = null;
    }

    /** Type 3 (text screen): the heading, the body and the nested title bar. */
    public MultiLayoutBinding(ConstraintLayout group, TextView title, TextView content, MultiLayoutBinding toolbar, int layoutType) {
        this.layoutType = layoutType;
        this.first = group;
        this.second = title;
        this.fourth = content;
        this.third = toolbar;
        this.rootLayout = this.firstView = this.thirdView = null;
        this.backButton = this.appToolbarFunc = null;
        this.title = null;
        this.arrowBack = toolbar;
        this.textView = title;
        this.textView2 = content;
    }

    /** Type 4 (list row): the button, the image and the text. */
    public MultiLayoutBinding(ConstraintLayout layout, Button button, ImageView image, TextView text, int layoutType) {
        this.layoutType = layoutType;
        this.first = layout;
        this.second = button;
        this.third = image;
        this.fourth = text;
        this.rootLayout = null;
        this.firstView = button;
        this.secondView = image;
        this.thirdView = text;
        this.backButton = this.appToolbarFunc = null;
        this.title = null;
    }

    /** The root view, under the name the screens call it by. */
    public final View getRootLayout() {
        return getRoot();
    }

    // inflate with no parent, as the feedback list screen calls it.
    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static MultiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // root itself.
        View root = inflater.inflate(2131427446, parent, false);

        final int buttonId = 2131230924;
        Button button = (Button) ViewFinder.findChildViewById(root, buttonId);
        if (button == null) return throwMissing(root, buttonId);

        final int imageId = 2131231186;
        ImageView image = (ImageView) ViewFinder.findChildViewById(root, imageId);
        if (image == null) return throwMissing(root, imageId);

        final int textId = 2131232009;
        TextView text = (TextView) ViewFinder.findChildViewById(root, textId);
        if (text == null) return throwMissing(root, textId);

        // Type 4: the button goes in second, the image in third and the text in fourth.
        return new MultiLayoutBinding((ConstraintLayout) root, button, image, text, 4);
    }

    public static MultiLayoutBinding bind(View rootView) {
        final int imageId = 2131230867;
        ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, imageId);
        if (image == null) return throwMissing(rootView, imageId);

        final int textId = 2131230868;
        TextView text = (TextView) ViewFinder.findChildViewById(rootView, textId);
        if (text == null) return throwMissing(rootView, textId);

        final int secondTextId = 2131230869;
        TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, secondTextId);
        if (secondText == null) return throwMissing(rootView, secondTextId);

        // Type 5, through the constructor that puts the root in second.
        return new MultiLayoutBinding((FrameLayout) rootView, image, text, secondText);
    }

    public static MultiLayoutBinding bindCard(View rootView) {
        final int imageId = 2131230879;
        ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, imageId);
        if (image == null) return throwMissing(rootView, imageId);

        final int secondImageId = 2131232475;
        ImageView secondImage = (ImageView) ViewFinder.findChildViewById(rootView, secondImageId);
        if (secondImage == null) return throwMissing(rootView, secondImageId);

        final int textId = 2131232480;
        TextView text = (TextView) ViewFinder.findChildViewById(rootView, textId);
        if (text == null) return throwMissing(rootView, textId);

        // Type 6: the first image goes in second, the other image in third and the text in fourth.
        return new MultiLayoutBinding((ConstraintLayout) rootView, image, secondImage, text, 6);
    }

    /**
     * This always throws, and the return type lets callers write it as a return. The message names
     * the missing view by its resource name.
     */
    private static MultiLayoutBinding throwMissing(View rootView, int missingId) {
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
