package listener;

import com.game.game_helper.service.FloatWindowService;

/** Answer of /api/tft/vocation: the jobs go to the window's handler as message 6. */
public class JobCallback extends ContactCallback {
    public JobCallback(FloatWindowService service) {
        super(service, 6);
    }
}
