package activities;

import android.view.View;

import com.game.game_helper.ui.activity.TeamDetailActivity;

/**
 * First position tab: shows the first board and hides the second.
 */
public class LocationTab1ClickListener implements View.OnClickListener {
    public final TeamDetailActivity activity;

    public LocationTab1ClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        show(activity, true);
    }

    /** Shows the first board (first == true) or the second, and marks its tab. */
    public static void show(TeamDetailActivity activity, boolean first) {
        activity.binding.heroLocationLayout1.setVisibility(first ? View.VISIBLE : View.GONE);
        activity.binding.heroLocationLayout2.setVisibility(first ? View.GONE : View.VISIBLE);
        activity.binding.locationTab1.setSelected(first);
        activity.binding.locationTab2.setSelected(!first);
    }
}
