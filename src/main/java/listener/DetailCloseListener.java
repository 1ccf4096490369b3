package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Close button of the team detail: returns to the list the team was picked from.
 */
public class DetailCloseListener implements View.OnClickListener {
    public final FloatWindowService service;

    public DetailCloseListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        FloatWindowService.showPreviousView(service);
    }
}
