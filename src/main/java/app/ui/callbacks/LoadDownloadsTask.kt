/*
 * Fills the download management screen's game list. A linear RecyclerView adapter is created the
 * first time this runs. Every run submits the prepared list of apps.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.initAdapter
import app.ui.adapter.GameListAdapter3
import app.util2.GameLauncher
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.DownloadManagementActivity

/** 将完整下载列表注入游戏 Adapter 并刷新列表 */
class LoadDownloadsTask(
    private val activity: DownloadManagementActivity,
    private val items: List<App>,
) {
    suspend fun run() {
        // Setup runs only while the activity has no gameAdapter. Later runs reuse the existing
        // adapter and just submit new data.
        if (activity.gameAdapter == null) {
            val binding = activity.binding
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // The adapter is stored on the activity before initAdapter and before it is attached
            // to the RecyclerView.
            GameListAdapter3(activity).also { activity.gameAdapter = it }.initAdapter()
            recyclerView.adapter = activity.gameAdapter
        }
        // 先准备列表数据，再提交给 Adapter
        activity.gameAdapter!!.submitList(GameLauncher.prepareAll(items))
    }
}
