/*
 * Removes an app's record and its folder at Roms/<moniqileixing>/<newbaoname> in public storage.
 * It then sets the in-memory app to status 1 with zero progress and posts an AppStartEvent
 * carrying it.
 */
package app.ui.callbacks

import android.os.Environment
import app.bus.EventPoster
import app.dao.AppRepository
import app.event.AppStartEvent
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.ArcadeActivity
import kotlinx.coroutines.CoroutineScope

class InstallRomTask(
    private val activity: ArcadeActivity,
    private val app: App
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.appIdViewModel
        AppRepository.deleteApp(app)
        // Remove the extracted ROM folder and reset the app to its not-downloaded state
        val romDir = Environment.getExternalStoragePublicDirectory(
            "Roms/" + app.moniqileixing + "/" + app.newbaoname
        )
        // deleteRecursively's result is ignored, so a partial delete leaves files behind without
        // any error.
        if (romDir.exists()) {
            romDir.deleteRecursively()
        }
        app.appStatus = 1
        app.progress = 0.0f
        EventPoster.post(AppStartEvent(app))
    }
}
