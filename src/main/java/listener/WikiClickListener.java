package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Team view, wiki tab: opens the wiki in place of the team list.
 */
public class WikiClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public WikiClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        FloatWindowService.showWiki(service, service.teamView);
    }
}
