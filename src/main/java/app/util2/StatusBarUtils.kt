/*
 * Reads a system property through reflection to set the isMiui flag, and returns the status bar
 * height in pixels from the platform's dimension resource.
 */
package app.util2

import android.content.Context
import android.os.Build

object StatusBarUtils {
    @JvmField
    val isMiui: Boolean = try {
        val systemPropertiesClass = Class.forName("android.os.SystemProperties")
        val getMethod = systemPropertiesClass.getDeclaredMethod("get", String::class.java)
        // get is static, so the receiver passed to invoke is ignored. Any failure, such as a
        // missing class or method or a non-String result, prints the stack trace and yields false.
        val miuiVersion = getMethod.invoke(systemPropertiesClass, "ro.miui.ui.version.name") as String
        // The result is true only when the version string compares at or above "V6" as a string
        // and the SDK level is below 24.
        miuiVersion.compareTo("V6") >= 0 && Build.VERSION.SDK_INT < 24
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    // Java reads the flag under this name.
    @JvmField
    val enabled: Boolean = isMiui

    /**
     * 获取状态栏高度
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // getIdentifier returns 0 when the resource does not exist, and in that case the method
        // returns 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
