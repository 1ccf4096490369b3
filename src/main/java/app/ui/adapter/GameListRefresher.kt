/*
 * Coroutine block that runs a ModelGameBean's app list through GameLauncher.prepareAll and submits
 * the result to GameListAdapter3. A null list leaves the adapter untouched.
 */
package app.ui.adapter

import com.syradex.emu.logic.model.ModelGameBean
import app.util2.GameLauncher

class GameListRefresher(
    private val adapter: GameListAdapter3,
    private val gameBean: ModelGameBean,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = refresh()

    suspend fun refresh() {
        val apps = gameBean.data ?: return
        adapter.submitList(GameLauncher.prepareAll(apps))
    }
}
