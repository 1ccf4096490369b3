package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * User view, back button: returns to the view the user page was opened from.
 */
public class UserBackClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public UserBackClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        FloatWindowService.showPreviousView(service);
    }
}
