/*
 * Calls downloadSelected on the activity's download adapter. When no adapter exists, it does
 * nothing.
 */
package app.ui.callbacks

import com.syradex.emu.ui.activity.DownloadManagementActivity

/** 若下载 Adapter 已创建，则挂起调用 downloadSelected */
class RefreshDownloadsTask(private val activity: DownloadManagementActivity) {
    suspend fun run() {
        activity.downloadAdapter?.downloadSelected()
    }
}
