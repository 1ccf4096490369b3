/*
 * Callback that applies a chosen overlay image to NewKeySettingActivity's key views. With kind 0
 * it reacts only to key.png: views whose func is "null" get that overlay, views whose func is
 * analog_left lose theirs, and hasAnalogOverlay becomes false. With any other kind it reacts only
 * to rocker.png: "null" views get thumb.png and analog_left views get rocker.png, which sets
 * hasAnalogOverlay to true. Views with other func values are left unchanged.
 */
package app.ui.callbacks

import app.helper.ActivityUtils
import com.syradex.emu.ui.activity.NewKeySettingActivity
import com.syradex.emu.view.KeySettingContainer
import app.dialog.StyledLayoutParams

class KeyOverlayApplier(
    val activity: NewKeySettingActivity,
    val kind: Int,                // 0: key.png 按键 / 其他: rocker.png 摇杆
) : (String) -> Unit {

    /** 把选中的 overlay 写到 keyViews 的布局参数上，并刷新背景。 */
    fun applyOverlay(overlay: String) {
        when (kind) {
            0 -> if (overlay == "key.png") {
                for (v in activity.keyViews) {
                    val lp = v.layoutParams as StyledLayoutParams
                    // func is compared with the text "null", not with a null reference.
                    when (lp.func) {
                        "null" -> {
                            lp.overlay = overlay
                            v.background = ActivityUtils.loadOverlay(activity, overlay)
                            // The flag is set inside the loop, so it changes only if at least one
                            // view has func "null".
                            activity.hasAnalogOverlay = false
                        }
                        "analog_left" -> {
                            lp.overlay = null
                            v.background = null
                        }
                    }
                }
            }
            else -> if (overlay == "rocker.png") {
                for (v in activity.keyViews) {
                    val lp = v.layoutParams as StyledLayoutParams
                    when (lp.func) {
                        "null" -> {
                            // Plain keys get thumb.png, not the chosen rocker.png.
                            lp.overlay = "thumb.png"
                            v.background = ActivityUtils.loadOverlay(activity, "thumb.png")
                        }
                        "analog_left" -> {
                            lp.overlay = overlay
                            v.background = ActivityUtils.loadOverlay(activity, overlay)
                            activity.hasAnalogOverlay = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets the applier be passed wherever a (String) -> Unit callback is expected.
     */
    override fun invoke(overlay: String) = applyOverlay(overlay)
}
