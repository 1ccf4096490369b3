/*
 * Updates MineFragment's VIP row from a Result carrying a UserPointsBean. A non-empty membertime
 * shows the VIP icon, sets the vip_open badge and black text, and sets the text to a fixed prefix
 * followed by membertime. In every other case the icon becomes INVISIBLE and the row shows the
 * plain vip badge, orange_end text and the to_be_renewed string. Those cases are a failure, a null
 * bean, null data, or a null or empty membertime.
 */
package app.applist.ui;

import android.widget.ImageView;

import app.binding.FragmentMineBinding;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.R;
import com.syradex.emu.logic.model.UserPointsBean;

public final class MemberStatusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MineFragment fragment;

    public MemberStatusHandler(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Result result = (kotlin.Result) obj;
        Intrinsics.checkNotNull(result);
        // A Failure payload becomes null here, so it falls through to the non-member branch.
        Object value = app.util.Results.value(result) instanceof kotlin.Result.Failure ? null : app.util.Results.value(result);
        UserPointsBean userPointsBean = (UserPointsBean) value;
        UserPointsBean.DataBean data = userPointsBean != null ? userPointsBean.getData() : null;
        String membertime = data != null ? data.getMembertime() : null;
        // Any non-empty membertime counts as membership; its content is shown as it is and never
        // parsed.
        if (membertime != null && membertime.length() != 0) {
            MineFragment mineFragment = this.fragment;
            FragmentMineBinding fragmentMineBinding = mineFragment.binding;
            // Each step re-reads the fragment's binding and throws the Kotlin
            // uninitialized-property exception if it is not set yet.
            if (fragmentMineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((ImageView) fragmentMineBinding.vipRow.vipIcon).setVisibility(0);
            FragmentMineBinding fragmentMineBinding2 = this.fragment.binding;
            if (fragmentMineBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            fragmentMineBinding2.vipBadge.setImageResource(R.drawable.vip_open);
            FragmentMineBinding fragmentMineBinding3 = this.fragment.binding;
            if (fragmentMineBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            MineFragment mineFragment2 = this.fragment;
            fragmentMineBinding3.vipText.setTextColor(mineFragment2.getResources().getColor(R.color.cl_black));
            FragmentMineBinding fragmentMineBinding4 = this.fragment.binding;
            if (fragmentMineBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // stringPlus joins the fixed prefix and membertime with no separator between them.
            String label = Intrinsics.stringPlus("\u8d35\u5bbe", membertime);
            fragmentMineBinding4.vipText.setText(label);
        } else {
            MineFragment mineFragment3 = this.fragment;
            FragmentMineBinding fragmentMineBinding5 = mineFragment3.binding;
            if (fragmentMineBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((ImageView) fragmentMineBinding5.vipRow.vipIcon).setVisibility(4);
            FragmentMineBinding fragmentMineBinding6 = mineFragment3.binding;
            if (fragmentMineBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            fragmentMineBinding6.vipBadge.setImageResource(R.drawable.vip);
            FragmentMineBinding fragmentMineBinding7 = mineFragment3.binding;
            if (fragmentMineBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            MineFragment mineFragment4 = this.fragment;
            fragmentMineBinding7.vipText.setTextColor(mineFragment4.getResources().getColor(R.color.orange_end));
            FragmentMineBinding fragmentMineBinding8 = mineFragment4.binding;
            if (fragmentMineBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            String string = mineFragment4.getResources().getString(R.string.to_be_renewed);
            fragmentMineBinding8.vipText.setText(string);
        }
        return kotlin.Unit.INSTANCE;
    }
}
