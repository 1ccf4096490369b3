/*
 * Sets up process-wide state when the app starts and exposes it through companion fields. onCreate
 * stores the instance and a main-thread handler, reads the distribution channel from the installed
 * APK, then, only in the process named after the package, configures the downloader with OkHttp,
 * pre-initialises analytics and starts the ad SDK. The companion fields are usable only after
 * onCreate has run.
 */
package com.syradex.emu

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.util.Log

import androidx.multidex.MultiDex

import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.okhttp3.OkHttp3Connection

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.umeng.commonsdk.UMConfigure

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.Proxy
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile

import okhttp3.OkHttpClient

import app.util2.AppPreferences
import app.util2.AppUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import app.helper.ActivityUtils

class MyApplication : Application() {

    val activities = mutableListOf<WeakReference<Activity>>()

    fun finishActivitiesOf(c: Class<*>) {
        activities.forEach { ref ->
            var activity: Activity? = ref.get()
            // Matches the exact runtime class, so subclasses of c are not finished; references
            // already cleared return null and are skipped.
            if (activity != null && activity::class.java == c) {
                activity.finish()
            }
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it or context earlier, even from attachBaseContext, throws.
         */
        lateinit var instance: MyApplication

        // The application under the name the screens pass to analytics (ImportLocalAppActivity, RoomJoinTask).
        val context: android.content.Context
            get() = instance

        /**
         * Assigned by getChannel during onCreate, falling back to "100".
         */
        lateinit var channel: String

        @JvmField
        var mainHandler: Handler? = null

        /**
         * SupervisorJob keeps one failed child coroutine from cancelling its siblings; work runs
         * on the main thread.
         */
        @JvmField
        val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun attachBaseContext(base: android.content.Context) {
        super.attachBaseContext(base)
        // Installs secondary dex files unless the VM already supports them
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The no-argument constructor binds to the current thread's looper, which here in onCreate
        // is the main one.
        mainHandler = Handler()
        ActivityUtils.trackActivities(this)
        // Read for its static initialisation
        AppUtils.encryptor
        getChannel()

        val umengAppKey = "YOUR_UMENG_APP_KEY"
        val myPid = android.os.Process.myPid()
        // Finds this process's name by matching its pid; if the list is null or has no match,
        // processName stays null and the block below is skipped.
        val runningAppProcesses = (getSystemService("activity") as ActivityManager).runningAppProcesses
        var processName: String? = null
        if (runningAppProcesses != null) {
            for (info in runningAppProcesses) {
                if (info.pid == myPid) {
                    processName = info.processName
                    break
                }
            }
        }
        // Only the main process sets up downloads and SDKs
        if (packageName == processName) {
            // Read for its static initialisation
            FileDownloader.getImpl()
            // 25-second connect and read timeouts; NO_PROXY makes downloads ignore any configured
            // proxy.
            val okHttp = OkHttpClient.Builder()
            okHttp.connectTimeout(25000, TimeUnit.MILLISECONDS)
            okHttp.readTimeout(25000, TimeUnit.MILLISECONDS)
            okHttp.proxy(Proxy.NO_PROXY)
            FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(OkHttp3Connection.Creator(okHttp))
                .commit()
            UMConfigure.setLogEnabled(false)
            UMConfigure.preInit(this, umengAppKey, ActivityUtils.getChannel())
            // Full analytics init runs only once the "um_init" preference is true; otherwise only
            // preInit has run.
            if (AppPreferences.prefs.getBoolean("um_init", false)) {
                UMConfigure.init(this, umengAppKey, ActivityUtils.getChannel(), 1, null)
            }
            val builder = SdkConfig.Builder()
            builder.appId("YOUR_KS_APP_ID")
                .appName(resources.getString(R.string.app_name))
                .showNotification(true) // 是否展示内部通知弹窗，可选
                .debug(false)
            KsAdSDK.init(this, builder.build())
        }
    }

    fun getChannel() {
        var channel: String? = null
        var zipFile: ZipFile? = null
        try {
            // Scans the installed APK for the first entry whose name starts, case-sensitively,
            // with the channel prefix.
            zipFile = ZipFile(applicationInfo.sourceDir)
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val nextElement = entries.nextElement()
                val name = nextElement.name
                if (name.startsWith("META-INF/jiejichannel", false)) {
                    channel = name
                    break
                }
            }
            zipFile.close()
        } catch (e: IOException) {
            e.printStackTrace()
            try {
                zipFile?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        } catch (t: Throwable) {
            try {
                zipFile?.close()
            } catch (closeError: IOException) {
                closeError.printStackTrace()
            }
            throw t
        }

        if (channel != null) {
            val split = channel.split("_")
            if (split.size >= 2) {
                // Keeps everything after the first underscore, e.g. "META-INF/jiejichannel_abc_1"
                // gives "abc_1"; a name without an underscore falls through to the default.
                val substring = channel.substring(split[0].length + 1)
                MyApplication.channel = substring
                Log.d("lytest", "CHANNEL: " + ActivityUtils.getChannel())
                return
            }
        }
        MyApplication.channel = "100"
        Log.d("lytest", "CHANNEL: " + ActivityUtils.getChannel())
    }

}
