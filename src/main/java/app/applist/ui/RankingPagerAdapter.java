/*
 * Supplies one RankingItemFragment per ranking entry, passing the entry's id under "id";
 * RankingItemFragment reads that key and treats -1 as no ranking. The page count follows the
 * bean's data list, which RankingTabsUpdater only hands over when it is non-empty.
 */
package app.applist.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syradex.emu.logic.model.RankingListBean;

public final class RankingPagerAdapter extends FragmentStateAdapter {
    public final RankingListBean rankingList;

    public RankingPagerAdapter(HomeTabFragment fragment, RankingListBean rankingList) {
        super(fragment);
        this.rankingList = rankingList;
    }

    @Override
    public final int getItemCount() {
        return rankingList.getData().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new RankingItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", ((RankingListBean.DataBean) rankingList.getData().get(position)).getId());
        fragment.setArguments(bundle);
        return fragment;
    }
}
