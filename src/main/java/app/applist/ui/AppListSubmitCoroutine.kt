/*
 * Runs every game in the bean's data list, or an empty list when data is null, through
 * GameLauncher.prepareAll and submits the prepared list to the owner's adapter.
 */
package app.applist.ui

import app.util2.GameLauncher
import com.syradex.emu.logic.model.ModelGameBean

internal class AppListSubmitCoroutine(
    private val owner: FeaturedFragment,
    private val game: ModelGameBean
) {
    suspend operator fun invoke() {
        owner.adapter!!.submitList(GameLauncher.prepareAll(game.data.orEmpty()))
    }

}
