/*
 * Handles entering a hall room. It looks for an emulated app whose id matches the room's game id.
 * If the room passes the size check, it stores the room and app on the hall, prepares the ROM
 * folder, emulator support and library file, and then either starts the VPN join or launches the
 * game. A failed size check shows a toast. A game with no matching app opens its detail page
 * instead.
 */
package app.ui.callbacks

import android.app.Activity
import android.net.VpnService
import android.os.Environment
import app.dialog.LoadingDialog
import app.applist.ui.FunctionObserver
import app.toast.showToast
import app.toast.showWindowToast
import app.util.EmuUtils
import app.util2.GameLauncher
import app.util.LibDownloadCallback
import app.util.UserManager
import com.umeng.analytics.MobclickAgent
import com.syradex.emu.MyApplication
import com.syradex.emu.logic.model.RoomListBean
import com.syradex.emu.ui.activity.AppDetailActivity
import com.syradex.emu.ui.activity.ConfrontationHallActivity
import app.viewmodel.RoomRepository
import com.syradex.emu.logic.database.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomJoinTask(
    private val activity: ConfrontationHallActivity,
    private val room: RoomListBean.DataBean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The list is read on the IO dispatcher, and the UI calls below run back on the caller's
        // context.
        val list = withContext(Dispatchers.IO) { app.dao.ListEmulatedApps(null).invokeSuspend(Unit) as List<App> }
        var match = false
        for (app in list) {
            if(app.id==room.gameid){
                val current = room.vsnum
                // Entry goes ahead only when vsnum exceeds one plus the number of roominfo
                // entries. For example, vsnum 4 with two entries gives total 3, so the join
                // proceeds.
                val total = 1 + (room.roominfo?.size ?: 0)
                if(current > total) {
                    // These are stored on the hall first, because the join step below reads
                    // activity.room back.
                    activity.room = room
                    activity.app = app
                    val dir = Environment.getExternalStoragePublicDirectory("Roms/${app.moniqileixing}/${app.sourceurl}")
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    EmuUtils.installEmuSupport(app.emusupport,dir.path)
                    app.presskey?.let { keyid ->
                        val fileName = keyid.substring(keyid.lastIndexOf('/') + 1)
                        val libFile = Environment.getExternalStoragePublicDirectory("Roms/${app.moniqileixing}/.lib/$fileName")
                        if (!libFile.exists()) {
                            com.bumptech.glide.e_2.g(keyid, libFile.path, LibDownloadCallback(libFile.path, app))
                        }
                    }
                    // Apps whose isext is not so stop after the folder and support setup, yet
                    // still count as a match.
                    if(app.isext=="so"){
                        if (EmuUtils.isEmuReady(app)) {
                            activity.room?.let {
                                val roomId = it.roomid
                                val gameId = it.gameid
                                // A null UserManager.user throws here, so this path needs a
                                // signed-in user.
                                val user = UserManager.user!!
                                val capKey = EmuUtils.capKey(activity, user)
                                val zoneId = EmuUtils.zoneId(user)
                                // The join goes over the room's VPN: with the permission given (request 2) the
                                // hall starts N2NService, and joins once the edge is up.
                                (activity.loadingDialog.value as LoadingDialog).show()
                                // VpnService.prepare returns null once permission is granted, so
                                // both branches end in onActivityResult with request code 2.
                                val vpn = VpnService.prepare(activity)
                                if (vpn != null) activity.startActivityForResult(vpn, 2) else activity.onActivityResult(2, Activity.RESULT_OK, null)
                            }
                        } else {
                            val emuDir = Environment.getExternalStoragePublicDirectory("Roms/${app.moniqileixing}/.lib/${app.emuname}").path
                            GameLauncher.launch(activity, app, emuDir, null)
                        }
                    }
                } else if (EmuUtils.useSystemToast()) {
                    showToast("房间已满", 0)
                } else {
                    showWindowToast("房间已满", 2, MyApplication.instance)
                }
                // Only the first matching app is handled. The analytics event below fires only
                // when one matched.
                match = true
                break
            }
        }
        if (!match) {
            AppDetailActivity.actionStart(activity, room.gameid)
        } else {
            MobclickAgent.onEventObject(MyApplication.context, "click_enter_room",
                mapOf("any" to "any"))
        }
    }
}
