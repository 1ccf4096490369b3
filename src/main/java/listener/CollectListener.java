package listener;

import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.service.FloatWindowService;

import adapter.TeamAdapter;

/**
 * Collected-team row of the user view: shows that team's detail in place of the user view.
 */
public class CollectListener implements TeamAdapter.OnItemClickListener {
    public final FloatWindowService service;

    public CollectListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onItemClick(TeamBean team, int position) {
        service.selectedTeam = team;
        FloatWindowService.showDetail(service, service.userView);
    }
}
