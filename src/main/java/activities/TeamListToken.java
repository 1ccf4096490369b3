package activities;

import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.ui.activity.TeamDetailActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the collected teams stored under "collect team" (a JSON list of TeamBean).
 */
public class TeamListToken extends TypeToken<List<TeamBean>> {
    public final TeamDetailActivity activity;

    public TeamListToken(TeamDetailActivity activity) {
        this.activity = activity;
    }
}
