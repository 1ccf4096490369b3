/*
 * Shows or hides a dot view in a HomeFragment from a kotlin.Result holding a NewsDotBean. Only a
 * successful result whose data has isdo equal to 1 makes it visible.
 */
package app.applist.ui;

import android.view.View;

import com.syradex.emu.logic.model.NewsDotBean;

import app.binding.MultiViewBinding;
import app.binding.SwipeContainerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lambda
public final class NewsDotVisibilityLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public NewsDotVisibilityLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        kotlin.Result result = (kotlin.Result) obj;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNull(result);
        Object value2 = app.util.Results.value(result);
        // A Failure is folded into null, so it takes the hidden branch.
        if (value2 instanceof kotlin.Result.Failure) {
            value = null;
        } else {
            value = value2;
        }
        NewsDotBean bean = (NewsDotBean) value;
        // Example: isdo 0 or 2 hides the dot, and a Failure or null bean hides it without reading
        // data. A non-null bean whose getData returns null throws NullPointerException here.
        if (bean == null || bean.getData().getIsdo() != 1) {
            SwipeContainerBinding swipeContainer = homeFragment.binding;
            if (swipeContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            MultiViewBinding multiView = (MultiViewBinding) swipeContainer.tagB;
            View view = multiView.secondView;

            // 4 is View.INVISIBLE, so the dot keeps its layout space while hidden.
            view.setVisibility(4);
        } else {
            SwipeContainerBinding swipeContainer = homeFragment.binding;
            if (swipeContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            MultiViewBinding multiView = (MultiViewBinding) swipeContainer.tagB;
            View view = multiView.secondView;

            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
