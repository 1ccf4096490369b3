/*
 * Turns each result emission for the nav screen into tab labels and pages. A failed result is
 * dropped without touching the UI. A successful one stops and disables pull-to-refresh, and when
 * its status is "1" with at least one category it installs an IconNavPagerAdapter, adds one styled
 * TextView per category to the label container, then selects the first label and page. The
 * fragment's binding must exist, or each access throws.
 */
package app.applist.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.i_2;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.SwipeContainerBinding;
import app.ui.callback.TagClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.util2.DisplayUtils;
import com.syradex.emu.logic.model.IconNavBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import compat.ResourceCompat;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;

import java.util.Iterator;
import java.util.List;

public final class IconNavUpdater extends Lambda implements Function1 {
    public final IconNavFragment fragment;

    public IconNavUpdater(IconNavFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        IconNavFragment iconNavFragment;
        Result resultWrapper = (Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object wrapped = app.util.Results.value(resultWrapper);
        // A Failure unwraps to null, so nothing below runs and the refresh indicator is left as it
        // was.
        IconNavBean iconNav = wrapped instanceof Failure ? null : (IconNavBean) wrapped;
        if (iconNav != null) {
            iconNavFragment = fragment;
            SwipeContainerBinding swipeBinding = iconNavFragment.binding;
            if (swipeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            swipeBinding.getSwipeRefresh().setRefreshing(false);
            SwipeContainerBinding binding1 = iconNavFragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Pull-to-refresh is switched off after any successful load, whatever the status.
            binding1.getSwipeRefresh().setEnabled(false);
            if (Intrinsics.areEqual(iconNav.getStatus(), "1") && iconNav.getData() != null
                    && !iconNav.getData().isEmpty()) {
                SwipeContainerBinding vpBinding = iconNavFragment.binding;
                if (vpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewPager2) vpBinding.tagC).setAdapter(new IconNavPagerAdapter(iconNavFragment, iconNav));
                // Each label spans the container's full width and wraps its own height.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
                // A color state list, so a label's text color follows its selected state once
                // setSelected is called.
                ColorStateList stateList = ResourceCompat.getColorStateList(iconNavFragment.requireContext(), 2131034916);
                int i = DisplayUtils.dialogWidth;
                Context context = iconNavFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Density-independent sizes turned into pixels for this device: 16 dp of
                // horizontal padding and 24 dp of vertical padding.
                int dp16 = (int) DisplayUtils.dpToPx(context, 16.0f);
                Context context2 = iconNavFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                int dp24 = (int) DisplayUtils.dpToPx(context2, 24.0f);
                List<IconNavBean.DataBean> data = iconNav.getData();
                Intrinsics.checkNotNullParameter(data, "<this>");
                i_2 creator = new i_2(27, data);
                // Indexed iteration gives each label an IndexedValue, so its click listener knows
                // the category's position as well as its data.
                IndexingIterator indexIter = new IndexingIterator((Iterator) creator.b());
                // One tab label per category, each switching the pager on click
                while (indexIter.hasNext()) {
                    IndexedValue indexed = (IndexedValue) indexIter.next();
                    TextView textView = new TextView(iconNavFragment.requireContext());
                    textView.setPadding(dp16, dp24, dp16, dp24);
                    // Gravity value 1 is CENTER_HORIZONTAL.
                    textView.setGravity(1);
                    textView.setText(((IconNavBean.DataBean) indexed.getValue()).getTitle());
                    textView.setTextColor(stateList);
                    // Scaled pixels, the unit the one-argument setTextSize uses.
                    textView.setTextSize(13.0f);
                    textView.setOnClickListener(new TagClickListener(iconNavFragment, 16, indexed));
                    SwipeContainerBinding tabBinding = iconNavFragment.binding;
                    if (tabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) tabBinding.tagA).addView(textView, layoutParams);
                }
                // Index 0 matches the label marked selected and the page shown just below.
                iconNavFragment.selectedTab = 0;
                SwipeContainerBinding selTabBinding = iconNavFragment.binding;
                if (selTabBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) selTabBinding.tagA).getChildAt(0).setSelected(true);
                // The pager then jumps to the first page without a smooth-scroll animation.
                SwipeContainerBinding viewPager = iconNavFragment.binding;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewPager2) viewPager.tagC).setCurrentItem(0, false);
            }
        }
        return Unit.INSTANCE;
    }
}
