/*
 * Converts dp to pixels and holds a dialog width fixed at 80% of the real screen width, computed
 * the first time the object is used.
 */
package app.util2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import app.helper.ActivityUtils

object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        // Scales by the display density; at density 2.0, 16 dp becomes 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    @JvmStatic
    fun googleAdsDpToPx(context: Context, dp: Float): Float = dpToPx(context, dp)

    @JvmField
    val dialogWidth: Int

    init {
        val dm = DisplayMetrics()
        val wm = ActivityUtils.getTopActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealMetrics(dm)
        // Real metrics include the system bar areas, so a 1080-pixel-wide screen gives 864. The
        // value is computed once, needs a top activity at first access and is not updated
        // afterwards.
        dialogWidth = (dm.widthPixels * 0.8f).toInt()
    }
}
