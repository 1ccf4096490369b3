package app.toast

import app.helper.ActivityUtils

// The toast helper's calls under the names the room join task uses (RoomJoinTask).

/** Shows msg at once (ToastUtils.show); call on the main thread. */
fun showToast(msg: String, duration: Int) = ToastUtils.show(msg, duration)

/** Posts msg to the main thread (ToastUtils.postToast); anchor is the context the caller holds. */
fun showWindowToast(msg: String, duration: Int, anchor: Any?) =
    ToastUtils.postToast(msg, duration, ActivityUtils.getMainHandler())
