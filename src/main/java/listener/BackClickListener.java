package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Team view, back button: folds the window back to the floating button.
 */
public class BackClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public BackClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        FloatIconClickListener.collapse(service);
    }
}
