package app.ui.adapter

import com.syradex.emu.logic.model.ModelGameBean
import app.util2.GameLauncher

class GameListRefresher(
    private val adapter: GameListAdapter3,
    private val gameBean: ModelGameBean
) {
    /**
     * The adapter receives whatever prepareAll returns for gameBean.data, not the raw list.
     */
    suspend fun refresh() {
        val apps = gameBean.data
        adapter.submitList(GameLauncher.prepareAll(apps))
    }
}
