/*
 * Updates the membership banner of a HomeFragment from a kotlin.Result holding a UserPointsBean. A
 * failure, a null bean, null data or an empty membertime all count as no membership. That case
 * shows one icon with a resource string plus a fixed suffix. Otherwise the other icon is shown
 * with a fixed prefix followed by membertime.
 */
package app.applist.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.emu.logic.model.UserPointsBean;

import app.binding.MultiLayoutBinding;
import app.binding.SwipeContainerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lambda
public final class MembershipBannerLambda extends Lambda implements Function1 {

    /**
     * Fragment whose binding is written on every call, so it must have a view when the result
     * arrives.
     */
    public final HomeFragment fragment;

    public MembershipBannerLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        UserPointsBean.DataBean dataData;
        String membertime;
        kotlin.Result result = (kotlin.Result) obj;
        HomeFragment homeFragment = this.fragment;
        // A null argument throws here, before any view is touched.
        Intrinsics.checkNotNull(result);
        Object value2 = app.util.Results.value(result);
        // A Failure value is treated like an absent bean rather than rethrown.
        if (value2 instanceof kotlin.Result.Failure) {
            value = null;
        } else {
            value = value2;
        }
        UserPointsBean bean = (UserPointsBean) value;
        if (bean == null || (dataData = bean.getData()) == null) {
            membertime = null;
        } else {
            membertime = dataData.getMembertime();
        }
        boolean isEmpty = true;
        // Example: membertime "" or null keeps isEmpty true, while any non-empty text, even a
        // single space, sets it false.
        if (membertime != null && membertime.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            SwipeContainerBinding swipeContainer = homeFragment.binding;
            if (swipeContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            // tagC is cast to MultiLayoutBinding; its second field holds the image and its fourth
            // holds the text.
            MultiLayoutBinding multiLayout = (MultiLayoutBinding) swipeContainer.tagC;
            ImageView imageView = (ImageView) multiLayout.second;

            imageView.setImageResource(2131165791);
            SwipeContainerBinding swipeContainer2 = homeFragment.binding;
            if (swipeContainer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            MultiLayoutBinding multiLayout2 = (MultiLayoutBinding) swipeContainer2.tagC;
            TextView textView = (TextView) multiLayout2.fourth;

            // The text is the resource string followed by a space and a fixed suffix.
            String string = homeFragment.getResources().getString(2131689522);

            textView.setText(string + " 完成任务免费得贵宾时长");
        } else {
            SwipeContainerBinding swipeContainer3 = homeFragment.binding;
            if (swipeContainer3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            MultiLayoutBinding multiLayout3 = (MultiLayoutBinding) swipeContainer3.tagC;
            ImageView imageView2 = (ImageView) multiLayout3.second;

            imageView2.setImageResource(2131165879);
            SwipeContainerBinding swipeContainer4 = homeFragment.binding;
            if (swipeContainer4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            MultiLayoutBinding multiLayout4 = (MultiLayoutBinding) swipeContainer4.tagC;
            TextView textView2 = (TextView) multiLayout4.fourth;

            // Example: membertime "X" shows the fixed prefix directly followed by "X", with no
            // separator.
            textView2.setText("贵宾" + membertime);
        }
        // Returns Unit as the Function1 result.
        return Unit.INSTANCE;
    }
}
