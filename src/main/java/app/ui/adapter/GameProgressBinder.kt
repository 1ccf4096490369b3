/*
 * Coroutine block for one row: it prepares the App through GameLauncher, then writes its button
 * text into the holder's progress view. The holder's binding must be an AppDetailBindingBase.
 */
package app.ui.adapter

import com.syradex.emu.logic.database.App
import app.binding.AppDetailBindingBase
import app.util2.GameLauncher
import app.ui.holder.BindingViewHolder

class GameProgressBinder(
    private val app: App,
    private val holder: BindingViewHolder,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = bind()

    suspend fun bind() {
        GameLauncher.prepareApp(app)
        GameLauncher.updateButtonText((holder.binding as AppDetailBindingBase).progressView, app)
    }
}
