package listener;

import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.service.FloatWindowService;

import adapter.TeamAdapter;

/**
 * Team list row: shows that team's detail in place of the list. Ignored right after a long press.
 */
public class OnTeamClickListener implements TeamAdapter.OnItemClickListener {
    public final FloatWindowService service;

    public OnTeamClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onItemClick(TeamBean team, int position) {
        if (service.teamAdapter != null && service.teamAdapter.longClicked) {
            return;
        }
        service.selectedTeam = team;
        FloatWindowService.showDetail(service, service.teamView);
    }
}
