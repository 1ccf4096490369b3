package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki view, user tab: opens the user's collected teams in place of the wiki.
 */
public class UserTabClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public UserTabClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        FloatWindowService.showUser(service, service.wikiView);
    }
}
