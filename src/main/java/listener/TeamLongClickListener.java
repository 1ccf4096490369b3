package listener;

import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.service.FloatWindowService;
import com.google.gson.Gson;

import java.util.ArrayList;

import adapter.TeamAdapter;
import common.PrefsHolder;
import sorting.TeamSortUtil;

/**
 * Long press on a team row pins the team to the top of the list, or unpins a pinned one. The
 * pinned ids are kept as JSON under "team top" (newest pin first) and the list is re-sorted at
 * once. The adapter's longClicked flag is raised for half a second so the press does not also
 * count as a click.
 */
public class TeamLongClickListener implements TeamAdapter.OnItemLongClickListener {
    public final FloatWindowService service;

    public TeamLongClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public boolean onItemLongClick(TeamBean team, int position) {
        service.teamAdapter.longClicked = true;
        service.handler.postDelayed(service.resetLongClickTask, 500);
        if (service.topTeamIds == null) {
            service.topTeamIds = new ArrayList<>();
        }
        Integer id = team.getId();
        if (service.topTeamIds.contains(id)) {
            service.topTeamIds.remove(id);
        } else {
            service.topTeamIds.add(0, id);
        }
        androidx.databinding.d_2.c(PrefsHolder.from(service).prefs, "team top", new Gson().toJson(service.topTeamIds));
        service.topTeams = TeamSortUtil.sort(service.topTeams, service.topTeamIds);
        service.teamAdapter.setTeams(service.topTeams);
        return true;
    }
}
