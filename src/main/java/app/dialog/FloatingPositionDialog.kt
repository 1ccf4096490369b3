/*
 * Places a dialog's content at left and top pixel margins given by the caller and makes the dialog
 * non-cancelable. The window is laid out as though the system bars were hidden, and the margins
 * are applied once in onCreate.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.concurrent.DialogHolder
import app.binding.FrameTextBinding
import app.listener.ClickListener
import com.syradex.emu.ui.activity.ArcadeActivity

class FloatingPositionDialog(
    context: ArcadeActivity,
    val leftMargin: Int,
    val topMargin: Int,
) : DialogHolder(context, 2131756127) {

    val binding by lazy { FrameTextBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        setCancelable(false)

        // These flags lay the window out as if the status and navigation bars were hidden, so the
        // content does not shift when those bars appear or disappear.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The cast only works if contentLayout's parent supplies MarginLayoutParams. Assigning
        // them back below makes the view request a new layout with the margins.
        val layoutParams = binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = leftMargin
        layoutParams.topMargin = topMargin
        binding.contentLayout.layoutParams = layoutParams

        binding.titleText.setOnClickListener(ClickListener(8, this))
    }

    companion object {
        const val defaultOffset = 0
    }
}
