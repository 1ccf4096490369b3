package activities;

import android.view.View;

import com.game.game_helper.ui.activity.TeamDetailActivity;

/**
 * Back button of the team detail screen: closes it.
 */
public class BackClickListener implements View.OnClickListener {
    public final TeamDetailActivity activity;

    public BackClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
