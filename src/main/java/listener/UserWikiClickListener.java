package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * User view, wiki tab: opens the wiki in place of the user page.
 */
public class UserWikiClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public UserWikiClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        FloatWindowService.showWiki(service, service.userView);
    }
}
