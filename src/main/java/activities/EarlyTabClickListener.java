package activities;

import android.view.View;

import com.game.game_helper.ui.activity.TeamDetailActivity;

/**
 * Early-game tab: shows the early-game board and hides the mid-game one.
 */
public class EarlyTabClickListener implements View.OnClickListener {
    public final TeamDetailActivity activity;

    public EarlyTabClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        show(activity, true);
    }

    /** Shows the early-game board (early == true) or the mid-game one, and marks its tab. */
    public static void show(TeamDetailActivity activity, boolean early) {
        activity.binding.earlyHeroLayout.setVisibility(early ? View.VISIBLE : View.GONE);
        activity.binding.metaphaseHeroLayout.setVisibility(early ? View.GONE : View.VISIBLE);
        activity.binding.earlyTab.setSelected(early);
        activity.binding.metaphaseTab.setSelected(!early);
    }
}
