package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki view, team tab: back to the team list.
 */
public class TeamClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public TeamClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.switchView(service.wikiView, service.teamView);
    }
}
