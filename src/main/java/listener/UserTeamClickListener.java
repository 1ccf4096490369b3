package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * User view, team tab: back to the team list.
 */
public class UserTeamClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public UserTeamClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.switchView(service.userView, service.teamView);
    }
}
