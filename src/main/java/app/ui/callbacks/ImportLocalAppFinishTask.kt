/*
 * Runs the import of the activity's selected apps, then finishes the activity, in that order.
 */
package app.ui.callbacks

import com.syradex.emu.ui.activity.ImportLocalAppActivity

// 导入所选应用后关闭页面
class ImportLocalAppFinishTask(
    private val activity: ImportLocalAppActivity,
) {
    suspend fun run() {
        ImportLocalAppActivity.importSelectedApps(activity)
        activity.finish()
    }
}
