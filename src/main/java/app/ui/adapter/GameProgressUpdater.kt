/*
 * Coroutine block that fully refreshes one row. It sets the App on the holder's
 * AppDetailBindingBase and flushes the bindings at once, then prepares the App and writes the
 * progress view text, so that text is written after the binding has updated the views.
 */
package app.ui.adapter

import com.syradex.emu.logic.database.App
import app.binding.AppDetailBindingBase
import app.util2.GameLauncher
import app.ui.holder.BindingViewHolder

class GameProgressUpdater(
    private val app: App,
    private val holder: BindingViewHolder,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        (holder.binding as AppDetailBindingBase).run {
            setApp(this@GameProgressUpdater.app)
            executePendingBindings()
        }
        GameLauncher.prepareApp(app)
        GameLauncher.updateButtonText((holder.binding as AppDetailBindingBase).progressView, app)
    }
}
