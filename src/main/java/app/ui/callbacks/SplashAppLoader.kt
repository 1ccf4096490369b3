package app.ui.callbacks

import androidx.lifecycle.g1_2
import app.dao.AppRepository
import com.syradex.emu.ui.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashAppLoader(
    private val gameId: String,
    private val activity: SplashActivity,
    private val romPath: String,
) {
    suspend fun load() {
        // The database read runs on the IO dispatcher.
        val app = withContext(Dispatchers.IO) { AppRepository.dao.getAppById(gameId) }
        // With no local record, details are fetched and passed to SplashLaunchCallback along with
        // romPath.
        if (app == null) {
            activity.dataViewModel.GetAppDetails(gameId).observe(activity,
                g1_2(23, SplashLaunchCallback(romPath, activity)))
        } else {
            with(app) {
                // A known app gets status 5, full progress, the current millisecond time and
                // romPath, and is saved before the game starts and the splash finishes.
                appStatus = 5
                progress = 100.0f
                saveTime = "${System.currentTimeMillis()}"
                this.romPath = this@SplashAppLoader.romPath
            }
            AppRepository.updateApp(app)
            activity.startGame(app)
            activity.finish()
        }
    }
}
