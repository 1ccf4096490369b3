/*
 * Click handler that moves the service's wiki pager to its job page.
 */
package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki, job tab: shows the job page (page 3).
 */
public class JobTabClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public JobTabClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Index 3 follows the pager's page order: hex 0, equipment 1, race 2, job 3.
        service.pager.setCurrentItem(3);
    }
}
