package activities;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.game.game_helper.ui.activity.TeamDetailActivity;

/**
 * Grid of the team's bonds on the team detail screen. It does not scroll by itself: the screen scrolls as a whole.
 */
public class ContactLayoutManager extends GridLayoutManager {
    public final TeamDetailActivity activity;

    public ContactLayoutManager(Context context, TeamDetailActivity activity, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
