package sorting;

import com.game.game_helper.bean.TeamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the pinned teams first.
 */
public final class TeamSortUtil {

    private TeamSortUtil() {
    }

    /**
     * Returns a new list: first the teams whose id is in topIds, in the order of topIds, then the
     * others in their given order. A null teams gives an empty list; a null topIds keeps the order.
     */
    public static List<TeamBean> sort(List<TeamBean> teams, List<Integer> topIds) {
        List<TeamBean> sorted = new ArrayList<>();
        if (teams == null) {
            return sorted;
        }
        if (topIds != null) {
            for (Integer id : topIds) {
                for (TeamBean team : teams) {
                    if (id != null && team.getId() == id && !sorted.contains(team)) {
                        sorted.add(team);
                    }
                }
            }
        }
        for (TeamBean team : teams) {
            if (!sorted.contains(team)) {
                sorted.add(team);
            }
        }
        return sorted;
    }
}
