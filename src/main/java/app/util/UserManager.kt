package app.util

import app.util2.AppPreferences
import com.syradex.emu.logic.model.LoginBean

/** The signed-in user under the name the room join task reads (RoomJoinTask): the stored user. */
object UserManager {
    val user: LoginBean.DataBean?
        get() = AppPreferences.getUser()
}
