/*
 * Shows a list of games to pick from for a feedback entry. initView inflates the layout and
 * requires a RecyclerView and an included title bar, wraps them in a MultiRootBinding, and sets
 * the title text. initData hands a FeedbackGameListLoader for this activity to a call along with
 * the activity's lifecycle scope. The title bar's back icon is the only view with a click handler,
 * and it finishes the activity.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;
import app.binding.MultiRootBinding;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.FeedbackGameListLoader;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.ViewModelSource;

import com.bumptech.glide.e_2;

import kotlin.jvm.internal.Reflection;

import scope.ScopeUtil;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.AppIdViewModel;

import views.ViewFinder;

public final class FeedbackSelectGameActivity extends BaseActivity {

    public final ViewModelLazy gameViewModel;
    /**
     * Stays null until initView runs; bindListeners and processClick throw Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public MultiRootBinding mBinding;

    @Override
    public final void initData() {
        e_2.k(ScopeUtil.getLifecycleScope(this), null, 0, new FeedbackGameListLoader(this, null), 3);
    }

    @Override
    public final void bindListeners() {
        MultiRootBinding binding = this.mBinding;
        if (binding != null) {
            ((ImageView) ((MultiLayoutBinding) binding.tag).rootLayout).setOnClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        // As in the other screens, i holds the id last required so the final exception can name
        // the missing view.
        View inflate = getLayoutInflater().inflate(2131427368, null, false);
        int i = 2131232154;
        RecyclerView requireView = (RecyclerView) ViewFinder.requireView(inflate, 2131232154);
        if (requireView != null) {
            i = 2131232429;
            View requireView2 = ViewFinder.requireView(inflate, 2131232429);
            if (requireView2 != null) {
                // The second required view is bound as the title bar: its rootLayout becomes the
                // back button and its thirdView holds the title.
                MultiLayoutBinding bind = MultiLayoutBinding.bind(requireView2);
                this.mBinding = new MultiRootBinding((LinearLayout) inflate, requireView, bind, 1);
                setContentView(this.mBinding.getLinearRoot());
                MultiRootBinding binding = this.mBinding;
                if (binding != null) {
                    ((TextView) ((MultiLayoutBinding) binding.tag).thirdView).setText("选择游戏");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public FeedbackSelectGameActivity() {
        super();
        ViewModelSource viewModelSource = new ViewModelSource(this, 6);
        // The AppIdViewModel is only described here; ViewModelLazy creates it on the first
        // getValue().
        this.gameViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppIdViewModel.class), new ViewModelSource(this, 7), viewModelSource, new ComponentCreationExtrasLambda(this, 18));
    }

    @Override
    public void processClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "v");
        MultiRootBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Only the title-bar back icon is handled; taps on any other view registered with this
        // listener are ignored.
        if (Intrinsics.areEqual(p0, (ImageView) ((MultiLayoutBinding) binding.tag).rootLayout)) {
            finish();
        }
    }
}
