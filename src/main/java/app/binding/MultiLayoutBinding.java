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
    }

    public MultiLayoutBinding(ConstraintLayout layout, View view, Object third, View view1, int layoutType) {
        this.layoutType = layoutType;
        this.first = layout;
        this.second = view;
        this.third = third;
        this.fourth = view1;
        this.rootLayout = this.firstView = this.thirdView = null;
        this.backButton = this.appToolbarFunc = null;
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
