package app.ui.adapter

import com.syradex.emu.logic.database.App
import app.binding.AppDetailBindingBase
import app.util2.GameLauncher
import viewholder.BindingViewHolder

class GameProgressBinder(
    private val app: App,
    private val holder: BindingViewHolder
) {
    /**
     * Unlike GameProgressUpdater, the bound app is left as is; only the progress text is
     * refreshed.
     */
    suspend fun bind() {
        GameLauncher.prepareApp(app)
        GameLauncher.updateButtonText((holder.binding as AppDetailBindingBase).itemTemplatePagerGameProgress, app)
    }
}
