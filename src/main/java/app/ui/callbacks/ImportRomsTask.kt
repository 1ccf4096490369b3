/*
 * Stores each app of an import listing with status 5, progress 100, the current time as saveTime
 * and a ROM path, announcing each one with an AppStartEvent. It then dismisses the loading dialog
 * and finishes with RESULT_OK. A null data list goes straight to closing.
 */
package app.ui.callbacks

import android.app.Activity
import app.bus.EventPoster
import app.dao.AppRepository
import app.dao.appUpdateTask
import app.dialog.LoadingDialog
import app.event.AppStartEvent
import com.syradex.emu.logic.model.AppListBean
import com.syradex.emu.ui.activity.SelectFileActivity
import kotlinx.coroutines.CoroutineScope

class ImportRomsTask(
    private val bean: AppListBean,
    private val activity: SelectFileActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (app in bean.data.orEmpty()) {
            app.appStatus = 5
            app.progress = 100.0f
            app.saveTime = System.currentTimeMillis().toString() + ""
            // The path is looked up in the activity's fileMap by sourceurl; a URL missing from the
            // map sets romPath to null.
            app.romPath = activity.fileMap[app.sourceurl] as String?
            appUpdateTask(app)
            EventPoster.post(AppStartEvent(app))
        }
        val v = activity.importDialogLazy.value
        (v as LoadingDialog).dismiss()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
