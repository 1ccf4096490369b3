package activities;

import android.view.View;

import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.ui.activity.TeamDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collect button of the team detail screen: removes the shown team from the collected teams when
 * it is there (matched by id, as the screen does), adds it otherwise, stores the list under
 * "collect team" and updates the button.
 */
public class CollectClickListener implements View.OnClickListener {
    public final TeamDetailActivity activity;

    public CollectClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.collectedTeams == null) {
            activity.collectedTeams = new ArrayList<>();
        }
        boolean removed = false;
        Iterator<TeamBean> iterator = activity.collectedTeams.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId() == activity.currentTeam.getId()) {
                iterator.remove();
                removed = true;
            }
        }
        if (!removed) {
            activity.collectedTeams.add(activity.currentTeam);
        }
        activity.saveCollectedTeams();
        activity.binding.setCollected(!removed);
    }
}
