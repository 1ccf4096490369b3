package activities;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.game_helper.ui.activity.TeamDetailActivity;

import adapters.HeroReplaceAdapter;

/**
 * Span sizes of the hero substitutions (two columns): an entry with more than two substitutes
 * takes the whole row, the others half of it.
 */
public class HeroReplaceSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TeamDetailActivity activity;

    public HeroReplaceSpanSizeLookup(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        RecyclerView.Adapter<?> adapter = activity.binding.heroReplaceList.getAdapter();
        if (adapter instanceof HeroReplaceAdapter && ((HeroReplaceAdapter) adapter).replacementCount(position) > 2) {
            return 2;
        }
        return 1;
    }
}
