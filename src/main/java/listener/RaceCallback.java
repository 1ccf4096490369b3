package listener;

import com.game.game_helper.service.FloatWindowService;

/** Answer of /api/tft/race: the races go to the window's handler as message 5. */
public class RaceCallback extends ContactCallback {
    public RaceCallback(FloatWindowService service) {
        super(service, 5);
    }
}
