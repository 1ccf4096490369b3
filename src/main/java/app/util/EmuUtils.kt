package app.util

import android.content.Context
import app.util2.AppUtils
import com.syradex.emu.logic.database.App
import com.syradex.emu.logic.model.LoginBean

/**
 * The emulator and room helpers under the names the room join task calls (RoomJoinTask); each
 * hands on to AppUtils, as the create-room screen calls them.
 */
object EmuUtils {
    /** Fetches the game's emulator support files into dir (AppUtils.downloadFiles). */
    @JvmStatic
    fun installEmuSupport(emusupport: String?, dir: String) = AppUtils.downloadFiles(emusupport, dir)

    /** Whether the game's emulator core is installed (AppUtils.isRomInstalled). */
    @JvmStatic
    fun isEmuReady(app: App): Boolean = AppUtils.isRomInstalled(app)

    /** The name the user joins a room under (AppUtils.getDisplayName). */
    @JvmStatic
    fun capKey(context: Context, user: LoginBean.DataBean): String? = AppUtils.getDisplayName(context, user)

    /** The user's avatar for the room, or "" (AppUtils.getLogoOrEmpty). */
    @JvmStatic
    fun zoneId(user: LoginBean.DataBean): String? = AppUtils.getLogoOrEmpty(user)

    /** Whether a toast can be shown directly (on the main thread; AppUtils.useSystemToast). */
    @JvmStatic
    fun useSystemToast(): Boolean = AppUtils.useSystemToast()
}
