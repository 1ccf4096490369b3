/*
 * Passes the listing's apps, prepared by GameLauncher.prepareAll, to the adapter's submitList. A
 * null data list submits an empty list.
 */
package app.ui.callbacks

import app.ui.adapter.GameListAdapter3
import app.util2.GameLauncher
import com.syradex.emu.logic.model.AppListBean
import kotlinx.coroutines.CoroutineScope

class SubmitAppListTask(
    private val adapter: GameListAdapter3,
    private val bean: AppListBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.submitList(GameLauncher.prepareAll(bean.data.orEmpty()))
    }
}
