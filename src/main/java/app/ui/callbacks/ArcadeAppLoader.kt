package app.ui.callbacks

import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.ArcadeActivity
import app.dao.AppRepository
import app.util2.AppUtils
import app.dao.appUpdateTask
import kotlinx.coroutines.CoroutineScope

class ArcadeAppLoader(
    private val apps: List<App>,
    private val activity: ArcadeActivity
) : suspend (CoroutineScope) -> Unit {

    // ArcadeActivity launches this block as `new ArcadeAppLoader(list, this, null)`.
    constructor(apps: List<App>, activity: ArcadeActivity, completion: kotlin.coroutines.Continuation<*>?) : this(apps, activity)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        for (app in apps) {
            // Only apps whose ROM is not present yet are handled
            if (AppUtils.isRomDownloaded(app)) continue
            activity.viewModel.apply {
                appUpdateTask(app)
            }
        }
    }
}
