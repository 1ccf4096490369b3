package activities;

import android.view.View;

import com.game.game_helper.ui.activity.TeamDetailActivity;

/**
 * Mid-game tab: shows the mid-game board and hides the early-game one.
 */
public class MetaphaseTabClickListener implements View.OnClickListener {
    public final TeamDetailActivity activity;

    public MetaphaseTabClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EarlyTabClickListener.show(activity, false);
    }
}
