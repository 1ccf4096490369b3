/*
 * Shows a toolbar title, a title and a content text taken from the intent extras toolbarTitle,
 * title and content, with a back control that closes the screen. initViews must run before
 * initData and setupListeners, because both read mBinding, which initViews builds by looking up
 * each child view.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MultiLayoutBinding;
import app.ui.callbacks.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class TextActivity extends BaseActivity {

    public MultiLayoutBinding mBinding;

    @Override
    public final void observeData() {
    }

    /**
     * getStringExtra returns null for a missing extra, and TextView.setText shows a null as empty
     * text.
     */
    @Override
    public final void initData() {
        ((TextView) ((MultiLayoutBinding) mBinding.arrowBack).textView).setText(getIntent().getStringExtra("toolbarTitle"));
        ((TextView) mBinding.textView).setText(getIntent().getStringExtra("title"));
        ((TextView) mBinding.textView2).setText(getIntent().getStringExtra("content"));
    }

    @Override
    public final void setupListeners() {
        ((ImageView) ((MultiLayoutBinding) mBinding.arrowBack).rootLayout).setOnClickListener(this);
    }

    @Override
    public final void initViews() {
        // As in the other screens, id tracks the lookup in progress so the exception message names
        // the missing view.
        View view = getLayoutInflater().inflate(2131427383, null, false);
        int id = 2131232400;
        TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131232400);
        if (firstText != null) {
            id = 2131232405;
            TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131232405);
            if (secondText != null) {
                id = 2131232406;
                View toolbarView = ViewFinder.findChildViewById(view, 2131232406);
                if (toolbarView != null) {
                    // The toolbar view gets its own binding, which is then nested in the outer
                    // binding.
                    MultiLayoutBinding toolbar = MultiLayoutBinding.bind(toolbarView);
                    MultiLayoutBinding bnd = new MultiLayoutBinding((ConstraintLayout) view, firstText, secondText, toolbar, 3);
                    this.mBinding = bnd;

                    setContentView(bnd.getRootLayout());
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void processClick(View v) {
        // Only the toolbar's root image view closes the activity; other clicks are ignored.
        if (Intrinsics.areEqual(v, (ImageView) ((MultiLayoutBinding) mBinding.arrowBack).rootLayout)) {
            finish();
        }
    }
}
