/*
 * Fills the home tab screen's ranking pager and tabs from a result emission. Only a successful
 * result with status "1" and a non-empty list changes anything: the pager gets an offscreen limit
 * and a new RankingPagerAdapter, and the TabLayout is linked to it by a fresh TabLayoutMediator.
 * Any previous mediator is detached first, and the new one is stored on the fragment for the next
 * emission.
 */
package app.applist.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.MultiRootBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.syradex.emu.logic.model.RankingListBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.c_2;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

import java.util.Collection;

public final class RankingTabsUpdater extends Lambda implements Function1 {
    public final HomeTabFragment fragment;

    public RankingTabsUpdater(HomeTabFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeTabFragment homeTabFragment;
        Result resultWrapper = (Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object wrapped = app.util.Results.value(resultWrapper);
        RankingListBean rankingList = wrapped instanceof Failure ? null : (RankingListBean) wrapped;
        // Failures, other statuses and empty or null lists all fall through with no change to the
        // UI.
        if (rankingList != null
                && Intrinsics.areEqual(rankingList.getStatus(), "1")) {
            Collection collection = rankingList.getData();
            if (!(collection == null
                    || collection.isEmpty())) {
                homeTabFragment = fragment;
                // A limit of n-1 keeps every page alive: 5 rankings give a limit of 4, and 1
                // ranking gives 0, which max raises to 1.
                MultiRootBinding viewPagerBinding = homeTabFragment.binding;
                if (viewPagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // ViewPager2 rejects a limit below 1, so a single tab keeps at least one page
                ((ViewPager2) viewPagerBinding.tag)
                        .setOffscreenPageLimit(Math.max(1, rankingList.getData().size() - 1));
                MultiRootBinding viewPagerBinding2 = homeTabFragment.binding;
                if (viewPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ViewPager2) viewPagerBinding2.tag)
                        .setAdapter(new RankingPagerAdapter(homeTabFragment, rankingList));
                TabLayoutMediator helper = homeTabFragment.tabAdapter;
                if (helper != null) {
                    // Detaching stops the old mediator from updating the tabs before a new one
                    // takes over the same TabLayout and pager.
                    helper.detach();
                }
                MultiRootBinding binding = homeTabFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TabLayout tabLayout = (TabLayout) binding.contentView;
                ViewPager2 pager = (ViewPager2) binding.tag;
                // Passed as the mediator's tab configuration strategy, built from the same ranking
                // list as the pager adapter.
                c_2 callback = new c_2(rankingList);
                TabLayoutMediator helperNew = new TabLayoutMediator(tabLayout, pager, callback);
                // attach builds the tabs from the pager's adapter and throws if the pager has
                // none, so the adapter has to be set first, as it is above.
                helperNew.attach();
                // Kept so the next emission can detach it.
                homeTabFragment.tabAdapter = helperNew;
            }
        }
        return Unit.INSTANCE;
    }
}
