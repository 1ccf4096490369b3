/*
 * Shows or hides MineFragment's news dot from a Result carrying a NewsDotBean. When isdo equals 1
 * the dot becomes VISIBLE (0). A failure, a null bean or any other isdo value makes it INVISIBLE
 * (4), which keeps its layout space.
 */
package app.applist.ui;

import app.binding.FragmentMineBinding;
import com.syradex.emu.logic.model.NewsDotBean;
import kotlin.jvm.internal.Intrinsics;

public final class DotVisibilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MineFragment fragment;

    public DotVisibilityHandler(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Result result = (kotlin.Result) obj;
        Intrinsics.checkNotNull(result);
        // A Failure payload becomes null here and so takes the hide branch below.
        Object value = app.util.Results.value(result) instanceof kotlin.Result.Failure ? null : app.util.Results.value(result);
        NewsDotBean newsDotBean = (NewsDotBean) value;
        if (newsDotBean == null || newsDotBean.getData().getIsdo() != 1) {
            MineFragment mineFragment = this.fragment;
            FragmentMineBinding fragmentMineBinding = mineFragment.binding;
            // The fragment's binding must already be set; otherwise the Kotlin
            // uninitialized-property exception naming mBinding is thrown.
            if (fragmentMineBinding != null) {
                fragmentMineBinding.newsDot.setVisibility(4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            MineFragment mineFragment2 = this.fragment;
            FragmentMineBinding fragmentMineBinding2 = mineFragment2.binding;
            if (fragmentMineBinding2 != null) {
                fragmentMineBinding2.newsDot.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
