/*
 * Coroutine body for the app detail screen: it prepares the given App through GameLauncher,
 * updates the activity's button for it, then stores it in the activity's app field.
 */
package app.ui.callbacks

import app.util2.GameLauncher
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.AppDetailActivity
import kotlinx.coroutines.CoroutineScope

class AppDetailLoader(
    val app: App,
    val activity: AppDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is not used, so both entry points run the same three steps.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()


    /** 协程体：准备应用数据，展示应用并把它赋给 Activity 字段。 */
    suspend operator fun invoke() {
        val realApp = app
        GameLauncher.prepareApp(realApp)
        val fActivity = activity
        fActivity.updateButton(realApp)
        fActivity.app = realApp
    }
}
