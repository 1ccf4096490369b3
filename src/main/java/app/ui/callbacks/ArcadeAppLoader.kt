package app.ui.callbacks

import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.ArcadeActivity
import app.dao.AppRepository
import app.util2.AppUtils

class ArcadeAppLoader(
    private val apps: List<App>,
    private val activity: ArcadeActivity
) {
    suspend fun load() {
        for (app in apps) {
            // Only apps whose ROM is not present yet are handled
            if (AppUtils.isRomDownloaded(app)) continue
            activity.viewModel.apply {
                AppRepository.saveApp(app)
            }
        }
    }
}
