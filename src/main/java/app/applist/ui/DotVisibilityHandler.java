package app.applist.ui;

import app.binding.FragmentMineBinding;
import com.syradex.emu.logic.model.NewsDotBean;

/**
 * Shows or hides the news dot on MineFragment from a wrapped result.
 */
public final class DotVisibilityHandler extends g8.i_2 implements f8.l_2 {
    public final MineFragment fragment;

    public DotVisibilityHandler(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public Object j(Object obj) {
        v7.g_2 result = (v7.g_2) obj;
        b2.c_2.n(result);
        // A v7.f_2 in the result is treated as no value, so it takes the hide path below.
        Object value = result.a instanceof v7.f_2 ? null : result.a;
        NewsDotBean newsDotBean = (NewsDotBean) value;
        // The dot is shown only when isdo is exactly 1. A null bean or any other value hides it.
        // INVISIBLE (4) keeps its layout space.
        if (newsDotBean == null || newsDotBean.getData().getIsdo() != 1) {
            MineFragment mineFragment = this.fragment;
            FragmentMineBinding fragmentMineBinding = mineFragment.binding;
            if (fragmentMineBinding != null) {
                fragmentMineBinding.newsDot.setVisibility(4);
            } else {
                b2.c_2.G("mBinding");
                throw null;
            }
        } else {
            MineFragment mineFragment2 = this.fragment;
            FragmentMineBinding fragmentMineBinding2 = mineFragment2.binding;
            if (fragmentMineBinding2 != null) {
                fragmentMineBinding2.newsDot.setVisibility(0);
            } else {
                b2.c_2.G("mBinding");
                throw null;
            }
        }
        return v7.j_2.a;
    }
}
