package activities;

import android.view.View;

import com.game.game_helper.ui.activity.TeamDetailActivity;

/**
 * Second position tab: shows the second board and hides the first.
 */
public class LocationTab2ClickListener implements View.OnClickListener {
    public final TeamDetailActivity activity;

    public LocationTab2ClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LocationTab1ClickListener.show(activity, false);
    }
}
