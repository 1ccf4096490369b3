/*
 * Serves four different layouts through one class. Each constructor records a type from 0 to 3 and
 * stores its views in the same generic fields, so what iconView, textView, extra, secondView and
 * thirdView hold depends on type. bind builds the type 3 form from an inflated view, and getRoot
 * picks the root by type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syradex.emu.R;

import layouts.PagerAdapterHolder;

public final class MultiViewBinding implements ViewBinding {
    /**
     * Set to 0, 1, 2 or 3 by the constructor used; it decides the root's class and how each field
     * is read.
     */
    public final int type;
    public final ViewGroup container;
    public final View iconView;
    public final TextView textView;
    /**
     * Declared as Object because type 1 stores a PagerAdapterHolder here; the other types store a
     * view.
     */
    public final Object extra;
    public final View secondView;
    public final View thirdView;
    // The pager of type 1 under the name SupportGamesActivity reads.
    public View viewPager;

    /**
     * Type 3, the only form that bind builds: extra holds bar, thirdView holds downloadBtn and
     * textView holds multiIcon.
     */
    public MultiViewBinding(ConstraintLayout container, ImageView iconView, View secondView, ImageView bar, ImageView downloadBtn, TextView multiIcon) {
        this.type = 3;
        this.container = container;
        this.iconView = iconView;
        this.secondView = secondView;
        this.extra = bar;
        this.thirdView = downloadBtn;
        this.textView = multiIcon;
    }

    /**
     * Type 0: extra is the scroll-to-top button, secondView the search history list and thirdView
     * the refresh layout.
     */
    public MultiViewBinding(LinearLayout container, ImageView iconView, ImageView scrollToTopBtn, RecyclerView searchHistoryRecyclerView, SwipeRefreshLayout appRecyclerView, TextView textView) {
        this.type = 0;
        this.container = container;
        this.iconView = iconView;
        this.extra = scrollToTopBtn;
        this.secondView = searchHistoryRecyclerView;
        this.thirdView = appRecyclerView;
        this.textView = textView;
    }

    /**
     * Type 1 is the only form that sets viewPager; for the other types it stays null.
     */
    public MultiViewBinding(LinearLayout container, ConstraintLayout topBar, PagerAdapterHolder categoryPagerAdapterHolder, TextView categoryMoreText, RecyclerView slotRecyclerView, ViewPager2 categoryPager) {
        this.type = 1;
        this.container = container;
        this.iconView = topBar;
        this.extra = categoryPagerAdapterHolder;
        this.textView = categoryMoreText;
        this.secondView = slotRecyclerView;
        this.thirdView = categoryPager;
        this.viewPager = categoryPager;
    }

    public MultiViewBinding(LinearLayout container, ImageButton homeIcon, TextView homeText, TextView allText, TextView localText, TextView slotText) {
        this.type = 2;
        this.container = container;
        this.iconView = homeIcon;
        this.textView = homeText;
        this.extra = allText;
        this.secondView = localText;
        this.thirdView = slotText;
    }

    public static MultiViewBinding bind(View view) {
        // i tracks the id being looked up, so the exception names the first of the five children
        // that is missing.
        int i = R.id.icon_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
        if (imageView != null) {
            i = R.id.second_view;
            View secondChild = ViewBindings.findChildViewById(view, R.id.second_view);
            if (secondChild != null) {
                i = R.id.third_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.third_view);
                if (imageView2 != null) {
                    i = R.id.tv_icon;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_icon);
                    if (imageView3 != null) {
                        i = R.id.tv_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_view);
                        if (textView != null) {
                            // third_view goes into extra and tv_icon into thirdView; the view
                            // itself has to be a ConstraintLayout, or the cast fails.
                            return new MultiViewBinding((ConstraintLayout) view, imageView, secondChild, imageView2, imageView3, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.type) {
            default:
                return getContainer();
            case 1:
                return getContainer();
            case 2:
                return getContainer();
            case 3:
                // Type 3 roots are ConstraintLayouts, so this case must not go through
                // getContainer.
                return (ConstraintLayout) container;
        }
    }

    /**
     * Valid only for types 0 to 2, whose container is a LinearLayout; on type 3 the cast throws
     * ClassCastException.
     */
    public final LinearLayout getContainer() {
        switch (this.type) {
            default:
                return (LinearLayout) container;
            case 1:
                return (LinearLayout) container;
        }
    }
}
