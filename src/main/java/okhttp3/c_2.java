package okhttp3;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.syradex.emu.logic.model.RankingListBean;

/**
 * Names each tab of the ranking page after its ranking (RankingTabsUpdater). The recovered code
 * carries this lambda under this package and name.
 */
public final class c_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final RankingListBean rankingList;

    public c_2(RankingListBean rankingList) {
        this.rankingList = rankingList;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position is below the pager's page count, which is the size of the same list.
        tab.setText(rankingList.getData().get(position).getTitle());
    }
}
