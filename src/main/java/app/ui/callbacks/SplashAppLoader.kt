/*
 * Resolves the game a splash screen should start. A locally stored app is marked complete, saved
 * asynchronously and launched at once. An id that is not stored is fetched from the server, and
 * the result goes to SplashLaunchCallback.
 */
package app.ui.callbacks

import app.applist.ui.FunctionObserver
import app.viewmodel.AppIdViewModel
import kotlinx.coroutines.CoroutineScope
import app.dao.AppRepository
import com.syradex.emu.ui.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashAppLoader(
    private val gameId: String,
    private val activity: SplashActivity,
    private val romPath: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        val app = withContext(Dispatchers.IO) { AppRepository.getDatabase().findById(gameId) }
        if (app == null) {
            AppIdViewModel.fetchAppInfo(gameId).observe(activity,
                FunctionObserver(23, SplashLaunchCallback(romPath, activity)))
        } else {
            with(app) {
                appStatus = 5
                progress = 100.0f
                saveTime = "${System.currentTimeMillis()}"
                // The qualified name is needed because inside with(app) a bare romPath refers to
                // the app's own property.
                this.romPath = this@SplashAppLoader.romPath
            }
            AppRepository.saveAppAsync(app)
            SplashActivity.launchGame(activity, app)
            // The splash finishes only on this local path; the fetch path leaves closing to its
            // callback.
            activity.finish()
        }
    }
}
