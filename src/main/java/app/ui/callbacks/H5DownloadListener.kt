/*
 * WebView download listener for H5Activity. It logs a click_h5_download analytics event with the
 * URL and shows a start toast on the right thread. It then builds a system DownloadManager request
 * whose title and file name come from the URL or from URLUtil.guessFileName. The request is
 * enqueued with the Downloads folder of the app's external files directory as its target.
 */
package app.ui.callbacks

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import app.util2.AppUtils
import app.toast.ToastUtils
import app.helper.ActivityUtils
import com.umeng.analytics.MobclickAgent
import com.syradex.emu.ui.activity.H5Activity

class H5DownloadListener(
    val activity: H5Activity,
) : DownloadListener {

    /** 拦截 H5 页面内的下载链接：提示用户、走系统 DownloadManager。 */
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        val ctx: Context = activity

        // 友盟统计
        MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "click_h5_download", mapOf("url" to url))

        // 提示用户开始下载
        val toastText = "开始下载！"
        val isMainThread = AppUtils.isOnMainThread()
        if (isMainThread) {
            ToastUtils.show(toastText, 0)
        } else {
            // Off the main thread the toast goes through the main handler with duration argument
            // 2.
            ToastUtils.postToast(toastText, 2, ActivityUtils.getMainHandler())
        }

        // 走系统 DownloadManager
        val uri = Uri.parse(url)
        // The Request constructor rejects URIs that are not http or https; in that case the toast
        // and event have already happened and nothing is enqueued.
        val request = try {
            DownloadManager.Request(uri)
        } catch (e: IllegalArgumentException) {
            return
        }
        // 1 is Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays after the
        // download finishes.
        val vis = 1
        request.setNotificationVisibility(vis)

        // 文件名：优先用 URL 最后一段，否则用 URLUtil 推断
        val slashIdx = url.lastIndexOf('/')
        val dotIdx = url.lastIndexOf('.')
        val downloadName: String = if (slashIdx + 1 < dotIdx && dotIdx < url.length - 1) {
            url.substring(slashIdx + 1)
        } else {
            URLUtil.guessFileName(url, contentDisposition, mimetype)
        }
        request.setTitle(downloadName)
        val dir = Environment.DIRECTORY_DOWNLOADS
        request.setDestinationInExternalFilesDir(ctx, dir, downloadName)

        // enqueue
        val manager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }
}
