/*
 * Callback taking one argument that shows or hides the dot view of a HomeFragment2, driven by a
 * kotlin.Result that may carry a NewsDotBean. invoke unwraps the result and treats a failure like
 * a missing bean. It sets secondView to View.VISIBLE (0) only when the bean's data reports isdo
 * equal to 1. In every other case it sets View.INVISIBLE (4), which hides the dot but keeps its
 * layout space. Both paths read owner.binding, so the owner's view must already be bound.
 */
package app.applist.ui;

import app.binding.MultiViewBinding;
import app.binding.SwipeContainerBinding;
import com.syradex.emu.logic.model.NewsDotBean;
import kotlin.jvm.internal.Intrinsics;

public final class DotVisibilityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment2 owner;

    public DotVisibilityLambda(HomeFragment2 owner) {
        super(1);
        this.owner = owner;
    }

    // 根据 NewsDotBean 控制红点显示/隐藏
    @Override
    public final Object invoke(Object obj) {
        kotlin.Result resultWrapper = (kotlin.Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object value = app.util.Results.value(resultWrapper);
        // A failed Result becomes null here, so a request error hides the dot instead of failing
        // the cast below.
        if (value instanceof kotlin.Result.Failure) {
            value = null;
        }
        NewsDotBean newsDotBean = (NewsDotBean) value;
        // Example: isdo 1 shows the dot, while isdo 0 or 2, a null bean or a failed result all
        // take this branch and hide it.
        if (newsDotBean == null || newsDotBean.getData().getIsdo() != 1) {
            SwipeContainerBinding swipeContainerBinding = this.owner.binding;
            if (swipeContainerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((MultiViewBinding) swipeContainerBinding.tagB).secondView.setVisibility(4);
        } else {
            SwipeContainerBinding swipeContainerBinding2 = this.owner.binding;
            if (swipeContainerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((MultiViewBinding) swipeContainerBinding2.tagB).secondView.setVisibility(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
