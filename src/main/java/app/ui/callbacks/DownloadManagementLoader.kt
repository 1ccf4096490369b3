/*
 * Builds the download management list. Downloaded apps and apps with status 4 are read on the IO
 * dispatcher and appended, in that order, to the apps list passed in. The screen then switches
 * between the empty-state group and the refresh layout. On the first non-empty load it creates the
 * layout manager and DownloadListAdapter, registers the adapter with EventBus and stores it on the
 * activity; later loads refill that stored adapter.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.DownloadListAdapter
import app.dao.ListAppsByStatus
import app.dao.ListDownloadedApps
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.DownloadManagementActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadManagementLoader(
    val activity: DownloadManagementActivity,
    val apps: MutableList<App>,
) {

    /** 查询已下载 + 下载中的游戏，根据结果刷新列表 UI。 */
    suspend operator fun invoke() {
        val a = activity
        a.viewModel()
        val downloaded = withContext(Dispatchers.IO) { ListDownloadedApps().invoke() }
        a.viewModel()
        val downloading = withContext(Dispatchers.IO) { ListAppsByStatus(4).invoke() }

        // Only the first app of a group gets a header: with 3 downloaded apps,
        // downloaded[0].statueTitle is built from the string resource with count 3, and the other
        // two are left as they were.
        if (!downloaded.isEmpty()) {
            val first = downloaded[0]
            val count = downloaded.size
            first.statueTitle = a.getString(2131689528, count)
            // apps is only appended to here, so anything already in it stays in front of the new
            // groups.
            apps.addAll(downloaded)
        }
        if (!downloading.isEmpty()) {
            val first = downloading[0]
            val count = downloading.size
            first.statueTitle = a.getString(2131689731, count)
            apps.addAll(downloading)
        }

        val b = activity.mBinding
        // The pull-to-refresh spinner is stopped whether or not anything was found.
        b.downloadManagementDownloadSRL.setRefreshing(false)
        if (apps.isEmpty()) {
            b.downloadManagementNoContentGroup.setVisibility(0)
            b.downloadManagementDownloadSRL.setVisibility(8)
            // With no apps, the view model's selection value is reset to null.
            a.viewModel().selection.value = null
        } else {
            b.downloadManagementNoContentGroup.setVisibility(8)
            b.downloadManagementDownloadSRL.setVisibility(0)
            val adapter = a.downloadAdapter
            // EventBus registration happens only when the adapter is first created; later loads
            // copy the list into the adapter that is already registered.
            if (adapter == null) {
                val layoutManager = LinearLayoutManager(a)
                b.downloadManagementRecyclerView.setLayoutManager(layoutManager)
                val newAdapter = DownloadListAdapter(DownloadBarController(a))
                val adapterApps = newAdapter.apps
                adapterApps.clear()
                adapterApps.addAll(apps)
                newAdapter.notifyDataSetChanged()
                a.downloadAdapter = newAdapter
                org.greenrobot.eventbus.EventBus.getDefault().register(newAdapter)
                b.downloadManagementRecyclerView.setAdapter(a.downloadAdapter)
            } else {
                val adapterApps = adapter.apps
                adapterApps.clear()
                adapterApps.addAll(apps)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
