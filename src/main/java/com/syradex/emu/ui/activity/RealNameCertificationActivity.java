/*
 * Shows a fixed real-name verification screen whose only control is the toolbar back arrow.
 * initView inflates the layout by hand, checks that each required child exists and stores them in
 * binding, which bindClickListeners and processClick read afterwards, so initView must run first.
 * observeData and trackPageOpen do nothing.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.BaseActivity;
import app.binding.HomePageBinding;
import app.binding.MultiLayoutBinding;
import views.ViewFinder;

public final class RealNameCertificationActivity extends BaseActivity {
    /**
     * Null until initView completes; the other methods dereference it without a check.
     */
    public HomePageBinding binding;

    @Override
    public final void bindClickListeners() {
        final HomePageBinding binding = this.binding;
        ((ImageView) ((MultiLayoutBinding) binding.data).rootLayout).setOnClickListener(this);
    }

    @Override
    public final void initView() {
        // Inflated with no parent and not attached; setContentView attaches it only once every
        // lookup has passed.
        View inflate = this.getLayoutInflater().inflate(2131427384, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view; if the second lookup fails, i still holds the second ID.
        int i = 2131232143;
        final ImageView nullable = (ImageView) ViewFinder.findChildViewById(inflate, i);
        if (nullable != null) {
            i = 2131232144;
            final TextView nullable2 = (TextView) ViewFinder.findChildViewById(inflate, i);
            if (nullable2 != null) {
                i = 2131232145;
                final ImageView nullable3 = (ImageView) ViewFinder.findChildViewById(inflate, i);
                if (nullable3 != null) {
                    i = 2131232146;
                    // Required by the layout, but not kept in the binding
                    final ImageView nullable4 = (ImageView) ViewFinder.findChildViewById(inflate, i);
                    if (nullable4 != null) {
                        i = 2131232147;
                        final TextView nullable5 = (TextView) ViewFinder.findChildViewById(inflate, i);
                        if (nullable5 != null) {
                            i = 2131232148;
                            final TextView nullable6 = (TextView) ViewFinder.findChildViewById(inflate, i);
                            if (nullable6 != null) {
                                i = 2131232149;
                                final View nullable7 = ViewFinder.findChildViewById(inflate, i);
                                if (nullable7 != null) {
                                    // The last child gets its own MultiLayoutBinding, whose
                                    // rootLayout serves as the back arrow and thirdView as the
                                    // title.
                                    final MultiLayoutBinding bind = MultiLayoutBinding.bind(nullable7);
                                    final HomePageBinding homePageBinding = new HomePageBinding((ConstraintLayout) inflate, nullable, nullable2, nullable3, nullable5, nullable6, bind);
                                    this.binding = homePageBinding;
                                    setContentView((ConstraintLayout) inflate);
                                    final HomePageBinding binding = this.binding;
                                    ((TextView) ((MultiLayoutBinding) binding.data).thirdView).setText("实名认证");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String repeat = "Missing required view with ID: ";
        // getResourceName turns the numeric ID into its resource name for the message.
        String id = inflate.getResources().getResourceName(i);
        repeat = repeat.concat(id);
        NullPointerException exception = new NullPointerException(repeat);
        throw exception;
    }

    @Override
    public final void observeData() {
    }

    /**
     * Only the toolbar's back view finishes the activity; any other view is ignored.
     */
    public void processClick(View v) {
        final HomePageBinding binding = this.binding;
        if (v == (ImageView) ((MultiLayoutBinding) binding.data).rootLayout) {
            finish();
        }
    }

    @Override
    public final void trackPageOpen() {
    }
}
