/*
 * Shows the result of a local app scan. The result is held back until at least one second has
 * passed since the activity's scanStartTime. The scanning view is then swapped for the functions
 * and tag views. Scanned apps whose id already appears among the emulated apps are dropped. What
 * remains either fills the list adapter or shows the no-content view.
 */
package app.ui.callbacks

import android.view.View
import app.dao.AppRepository
import com.syradex.emu.logic.model.AppListBean
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.ImportLocalAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 扫描完成后过滤已导入应用并更新 UI
// 构造器注入扫描结果
class ImportLocalAppsTask(
    private val activity: ImportLocalAppActivity,
    private val listing: Result<AppListBean>,
) {
    suspend fun run() {
        // Example: a scan started 300 ms ago waits another 700 ms. A scan started 1500 ms ago does
        // not wait.
        val elapsed = System.currentTimeMillis() - activity.scanStartTime

        // 确保最小扫描时间（至少 1 秒）
        if (elapsed < 1000L) {
            delay(1000L - elapsed)
        }

        activity.binding.importLocalAppFunctions.visibility = View.VISIBLE
        activity.binding.adapterTag.root.visibility = View.VISIBLE
        activity.binding.importLocalAppScanning.visibility = View.GONE

        // A failed scan result becomes null here and leads to the no-content branch.
        val appListBean: AppListBean? = listing.getOrNull()

        if (appListBean != null && appListBean.data != null && appListBean.data.isNotEmpty()) {
            // The emulated apps are loaded on the IO dispatcher. Only their ids are used, for the
            // filter below.
            val emulatedApps = withContext(Dispatchers.IO) {
                app.dao.ListEmulatedApps(null).invokeSuspend(Unit) as List<App>
            }

            // 过滤掉启动列表中已存在的应用
            val localApps = appListBean.data.filter { app -> emulatedApps.none { it.id == app.id } }
            if (localApps.isNotEmpty()) {
                activity.apply {
                    binding.importLocalAppResult.visibility = View.VISIBLE
                    binding.importLocalAppNoContent.visibility = View.GONE
                    binding.importLocalAppManually.visibility = View.VISIBLE
                    // The import button starts with a count of zero, since nothing is selected
                    // yet.
                    binding.importLocalAppManually.text = "导入(已选0项)"
                    binding.subtitleView.text = "检查到" + localApps.size + "款本地应用可添加至启动列表"
                    adapter.submitList(localApps)
                }
            } else {
                // The screen looks the same when every scanned app is already imported and when
                // the scan returned nothing.
                activity.apply {
                    binding.importLocalAppResult.visibility = View.GONE
                    binding.importLocalAppNoContent.visibility = View.VISIBLE
                    binding.importLocalAppManually.visibility = View.GONE
                }
            }
        } else {
            activity.apply {
                binding.importLocalAppResult.visibility = View.GONE
                binding.importLocalAppNoContent.visibility = View.VISIBLE
                binding.importLocalAppManually.visibility = View.GONE
            }
        }
    }
}
