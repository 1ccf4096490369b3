/*
 * Collects helpers that turn an App record into UI state and launch actions. prepareApp fills in
 * savePath, appStatus and progress from several sources: the H5 flag, a path under external
 * storage, the installed-package check, the download task state and the stored database row.
 * prepareAll applies prepareApp in place to a list, and updateButtonText maps the resulting fields
 * to a button label. showInstallDialog opens the plugin install dialog. launchEmulator copies a
 * core into the app's data directory and starts RetroActivity with paths as extras, and
 * startN64Game calls an AppUtils2 method chosen by name at runtime.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import app.dao.AppRepository
import app.dialog.DownloadDialog
import callback.ItemCallback
import app.helper.ActivityUtils
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.retroactivity.RetroActivity
import com.syradex.emu.view.TextProgress
import com.liulishuo.filedownloader.FileDownloader
import dialoghelper.DialogUtils
import dialoglistener.DialogDismissDelay2Process
import app.toast.ToastUtils
import helper.ResultKt
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

object GameLauncher {

    @JvmStatic
    fun updateButtonText(textProgress: TextProgress, app: App) {
        textProgress.setProgress(app.progress)
        // H5 apps always show 启动. Emulator apps show 启动 only for status 5 with progress exactly
        // 100, and 查看 otherwise. Other apps take their label from appStatus: status 3 shows the
        // truncated percentage, so progress 42.7 gives "42%", and unlisted statuses fall back to
        // 下载.
        textProgress.text = if (app.isIsh5) {
            "启动"
        } else if (app.isEmu) {
            if (app.appStatus == 5 && app.progress == 100f) {
                "启动"
            } else {
                "查看"
            }
        } else {
            when (app.appStatus) {
                5 -> "启动"
                4 -> "安装"
                2 -> "继续"
                7 -> "更新"
                9 -> "失败"
                6 -> "等待..."
                8 -> "解压中"
                3 -> "${app.progress.toInt()}%"
                else -> "下载"
            }
        }

    }

    @JvmStatic
    fun showInstallDialog(context: Context, app: App, path: String, callback: ItemCallback?) {
        // Without a plugin type name no dialog is built. The toast is shown directly on the main
        // thread, or posted through the main handler when called from any other thread.
        if (app.moniqileixing.isNullOrEmpty()) {
            if (AppUtils.isOnMainThread()) {
                ToastUtils.show("插件包名丢失，请检查", 1)
            } else {
                ToastUtils.postToast("插件包名丢失，请检查", 1, ActivityUtils.getMainHandler())
            }
            return
        }

        val dialog = DownloadDialog(context)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.callback = callback
        // The dialog is already configured at this point, but show() is skipped for an Activity
        // that is finishing, so no window is attached to it.
        if (context is Activity && context.isFinishing) return
        dialog.show()
        DialogUtils.setupWindow(dialog)

        // The plain wording is used only when exts is null or empty and isEmuUpdate is false. A
        // non-empty exts or an update both produce the 最新版 wording.
        val message = if (app.exts.isNullOrEmpty()) {
            if (app.isEmuUpdate) {
                "是否安装最新版${app.moniqileixing}插件"
            } else {
                "是否安装${app.moniqileixing}插件"
            }
        } else {
            "是否安装最新版${app.moniqileixing}插件"
        }

        dialog.bindApp(
            message,
            app.moniqiurl,
            path,
            app.moniqibaoming,
            app
        )

        dialog.setOnDismissListener(DialogDismissDelay2Process(2, dialog))
    }

    // Names the Kotlin callers use for showInstallDialog.
    fun launch(context: Context, app: App, path: String, callback: ItemCallback?) = showInstallDialog(context, app, path, callback)

    fun downloadEmulator(context: Context, app: App, path: String, callback: ItemCallback?) = showInstallDialog(context, app, path, callback)

    @JvmStatic
    fun launchEmulator(
        activity: Activity,
        sourceCorePath: String,  // core 源文件路径
        rom: String,             // 游戏 rom 的完整路径
        pathOverlay: String,
        roomId: String,
        gameId: String?
    ) {
        // The core name is the text after the last separator. A path with no separator is used
        // whole, and a blank path gives an empty name. For example, a/b/x_core.so becomes
        // x_core.so, which is copied to <dataDir>/cores/x_core.so.
        val coreName = if (sourceCorePath.isNotBlank()) {
            val lastSlash = sourceCorePath.lastIndexOf(File.separator)
            if (lastSlash == -1) sourceCorePath else sourceCorePath.substring(lastSlash + 1)
        } else {
            ""
        }

        val destCorePath = "${activity.applicationInfo.dataDir}/cores/$coreName"

        // 检查目标 core 是否存在，不存在则复制
        val destFile = if (destCorePath.isNotBlank()) File(destCorePath) else null
        // destCorePath always contains /cores/, so destFile is never null here. The copy runs only
        // when that file is absent, so an existing copy is reused as is.
        if (destFile == null || !destFile.exists()) {
            FileUtils.copyFile(sourceCorePath, destCorePath)
        }

        val intent = Intent(activity, RetroActivity::class.java)

        val config = ResultKt.i(activity)

        val str = Settings.Secure.getString(
            activity.contentResolver,
            "default_input_method"
        )
        val dataDir = activity.applicationInfo.dataDir
        val sourceDir = activity.applicationInfo.sourceDir


        // ROM and LIBRETRO carry the game file and the copied core in the data directory, not the
        // source core path.
        intent.putExtra("ROM", rom)
        intent.putExtra("LIBRETRO", destCorePath)
        intent.putExtra("CONFIGFILE", config)
        intent.putExtra("IME", str)
        intent.putExtra("DATADIR", dataDir)
        intent.putExtra("APK", sourceDir)
        intent.putExtra("SDCARD", Environment.getExternalStorageDirectory().absolutePath);
        intent.putExtra(
            "DOWNLOADS",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath
        );
        intent.putExtra(
            "SCREENSHOTS",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .absolutePath
        );
        // Builds the app-specific external files path by hand from the storage root and the
        // package name.
        intent.putExtra(
            "EXTERNAL",
            Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + activity.packageName + "/files"
        );
        intent.putExtra("PATH_OVERLAY", pathOverlay)
        intent.putExtra("CHEATS", "") // 作弊标记
        intent.putExtra("gameId", gameId) // 游戏ID，一定要传对应的id
        intent.putExtra("roomId", roomId) // 房间ID
        activity.startActivity(intent)

    }


    @JvmStatic
    fun startN64Game(context: Context, app: App) {
        val romPath = app.romPath
        val moniqibaoming = app.moniqibaoming
        val moniqileixing = app.moniqileixing

        // Nothing happens when romPath is null or empty.
        if (romPath.isNullOrEmpty()) return
        try {
            // 按模拟器类型名反射调用对应的启动方法
            val method = AppUtils2::class.java.getMethod(
                moniqileixing!!,
                Context::class.java,
                String::class.java,
                String::class.java
            )
            method.invoke(
                null,
                context,
                app.romPath!!.substring(0, app.romPath!!.lastIndexOf(".")),
                moniqibaoming
            )
        } catch (e: Exception) {
            ToastUtils.logException("startN64Game exception: ", e, "lytest")
        }
    }

    /**
     * 检查App的状态（是否安装、下载等）。
     * @param app 传入的App对象。
     * @return 处理后的、带有最新状态的App对象。
     */
    suspend fun prepareApp(app: App): Serializable {
        // H5 apps are marked status 5 at 100 without any database or file access.
        if (app.isIsh5) {
            app.appStatus = 5
            app.progress = 100f
            return app
        }
        // Records lacking a download url or source url are returned unchanged, without a savePath.
        val downurl = app.downurl
        if (downurl.isNullOrEmpty()) return app
        val sourceurl = app.sourceurl
        if (sourceurl.isNullOrEmpty()) return app
        val id = app.id

        // 从数据库获取已保存的状态
        val existingApp = withContext(Dispatchers.IO) { AppRepository.getDatabase().findById(id) }

        if (app.isEmu) {
            // The path is Roms/<moniqileixing>/<sourceurl>.zip under the storage root. If '..'
            // parts or separators in those fields make it resolve outside Roms, the app returns
            // before savePath is set.
            val emuSavePath = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}Roms${File.separator}${app.moniqileixing}${File.separator}${app.sourceurl}.zip"
            if (!isInsideDir(File(Environment.getExternalStorageDirectory(), "Roms"), File(emuSavePath))) return app
            app.savePath = emuSavePath
            if (existingApp != null) {
                // When a row exists but the ROM is missing and the download status is 0, this
                // object overwrites the stored row and keeps its own state. In every other case
                // with a stored row, the stored status, progress and romPath replace the incoming
                // ones.
                if (!AppUtils.isRomDownloaded(app)) {
                    // ROM未下载，按下载任务状态决定是否保存
                    if (FileDownloader.getImpl().getStatus(app.downurl, app.savePath).toInt() == 0) {
                        // saveApp receives the continuation directly, so this coroutine waits
                        // until saveApp resumes it, or continues at once if a value is returned.
                        suspendCoroutineUninterceptedOrReturn<Any?> { AppRepository.saveApp(app, it) }
                        return app
                    }
                }
                // 同步数据库中的状态
                app.appStatus = existingApp.appStatus
                app.progress = existingApp.progress
                app.romPath = existingApp.romPath
            }

        } else {
            // The APK path is Roms/apk/<name>.apk and goes through the same containment check
            // against Roms/apk.
            val apkSavePath = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}Roms/apk${File.separator}${app.name}.apk"
            if (!isInsideDir(File(Environment.getExternalStorageDirectory(), "Roms/apk"), File(apkSavePath))) return app
            app.savePath = apkSavePath
            val context = ActivityUtils.getAppContext()
            // 检查是否已安装
            var isInstalled = false
            try {
                // Only NameNotFoundException, which is raised when no package named sourceurl is
                // installed, counts as not installed.
                context.packageManager.getPackageInfo(sourceurl, PackageManager.GET_ACTIVITIES)
                isInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {
                isInstalled = false
            }

            if (isInstalled) {
                // 如果已安装，更新状态
                app.appStatus = 5
                app.progress = 100f
                // The row is written and the downloaded APK removed only when the stored row is
                // missing or differs. Repeated list refreshes therefore leave an up-to-date row
                // alone. The deleted file is the same Roms/apk/<name>.apk under the storage root.
                if (existingApp == null || existingApp.appStatus != app.appStatus || existingApp.progress != app.progress) {
                    app.saveTime = System.currentTimeMillis().toString()
                    AppRepository.saveAppAsync(app)
                    // 清理安装包文件
                    val file = Environment.getExternalStoragePublicDirectory("Roms/apk${File.separator}${app.name}.apk")
                    if(file.exists()) file.delete()
                }
            } else {
                // 检查本地文件是否存在
                if (File(app.savePath).exists()) {
                    // A downloaded but uninstalled APK gets status 4 at 100, again saved only when
                    // it changes.
                    app.appStatus = 4
                    app.progress = 100f
                    if (existingApp == null || existingApp.appStatus != app.appStatus || existingApp.progress != app.progress) {
                        AppRepository.saveAppAsync(app)
                    }
                } else {
                    // 未安装且文件不存在，继续走下载流程
                    if (existingApp != null) {
                        // 查询下载任务状态
                        if (FileDownloader.getImpl().getStatus(app.downurl, app.savePath).toInt() == 0) {
                            suspendCoroutineUninterceptedOrReturn<Any?> { AppRepository.saveApp(app, it) }
                        } else {
                            // 同步数据库中的状态
                            app.appStatus = existingApp.appStatus
                            app.progress = existingApp.progress
                        }
                    }
                }
            }
        }

        return app
    }

    /**
     * 对一个App列表进行批量化的状态检查和准备。
     */
    suspend fun attachLocalState(list: List<App>): List<App> = prepareAll(list)

    /**
     * prepareApp updates each app in place and returns that same object. The results are therefore
     * ignored, and the same list instance comes back, processed one app after another.
     */
    suspend fun prepareAll(list: List<App>): List<App> {
        for (app in list) {
            prepareApp(app)
        }
        return list
    }

    private fun isInsideDir(base: File, file: File): Boolean {
        // Both paths are canonicalised, which resolves '..' and symlinks. The trailing separator
        // keeps /x/Roms2 from passing as inside /x/Roms, while the base itself counts as inside.
        val basePath = base.canonicalPath
        val path = file.canonicalPath
        return path == basePath || path.startsWith(basePath + File.separator)
    }
}
