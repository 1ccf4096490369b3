package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Team view, user tab: opens the user's collected teams in place of the team list.
 */
public class UserClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public UserClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        FloatWindowService.showUser(service, service.teamView);
    }
}
