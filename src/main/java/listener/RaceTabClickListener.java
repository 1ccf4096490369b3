/*
 * Click handler that moves the service's wiki pager to its race page.
 */
package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki, race tab: shows the race page (page 2).
 */
public class RaceTabClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public RaceTabClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Index 2 follows the pager's page order: hex 0, equipment 1, race 2, job 3.
        service.pager.setCurrentItem(2);
    }
}
