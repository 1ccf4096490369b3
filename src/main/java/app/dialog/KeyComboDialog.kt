/*
 * Lets the user pick one of twelve key-combination views in a dialog with a fixed aspect ratio and
 * a close button. A caller sets keyComboData and calls show, which turns it into currentKey.
 * onCreate sizes the window, collects the combination views and gives them one shared click
 * listener. onStart marks as selected the view whose tag matches currentKey.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.binding.KeyComboBinding
import kotlin.Function2
import app.listener.ClickListener
import app.helper.ActivityUtils
import com.syradex.emu.R
import com.syradex.emu.ui.activity.NewKeySettingActivity

class KeyComboDialog (mContext: NewKeySettingActivity) : Dialog(mContext, R.style.CBaseDialog), View.OnClickListener {
    @JvmField var listener: Function2<Any?, Any?, Any?>? = null
    val binding : KeyComboBinding by lazy { KeyComboBinding.inflate(layoutInflater) }
    val keyViews = mutableListOf<TextView>()
    var currentKey: String? = null

    override fun onClick(v: View) {
        if (v == binding.header.closeBtn) {
            dismiss()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        val dm = DisplayMetrics()
        // The display size is read through the top activity's window manager rather than the
        // dialog's own context.
        val wm = ActivityUtils.getTopActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(dm)

        val dialogW: Float
        val dialogH: Float
        // The window keeps a 1.7923497 width-to-height ratio. On 2400x1080 (ratio 2.22) this
        // branch gives height 548.99 and width 983.99, so the layout is 983 by 548 after
        // truncation. On 1600x1000 (ratio 1.6) the else branch gives width 763.89 and height
        // 426.19, so 763 by 426.
        if (dm.widthPixels.toFloat() / dm.heightPixels >= 1.7923497f) {
            dialogH = dm.heightPixels * 0.50833f
            dialogW = dialogH * 1.7923497f
        } else {
            dialogW = dm.widthPixels * 0.47743f
            dialogH = dialogW / 1.7923497f
        }
        val window = this.window
        if (window != null) {
            window.setLayout(dialogW.toInt(), dialogH.toInt())
        }

        binding.header.titleText.text = "按键"
        // onClick reacts only to the close button; the combination views use the listener set
        // below.
        binding.header.closeBtn.setOnClickListener(this)

        with(binding) {
            // onCreate runs once per dialog instance, so each view enters the list once and in
            // this order.
            keyViews.add(a)
            keyViews.add(b)
            keyViews.add(c)
            keyViews.add(d)
            keyViews.add(ab)
            keyViews.add(cd)
            keyViews.add(ac)
            keyViews.add(bd)
            keyViews.add(ad)
            keyViews.add(bc)
            keyViews.add(abc)
            keyViews.add(bcd)
        }

        val itemClickListener = ClickListener(10, this)
        for (v in keyViews) {
            v.setOnClickListener(itemClickListener)
        }
    }

    override fun onStart() {
        super.onStart()
        for (v in keyViews) {
            // Every view is re-evaluated on each start. Only views whose tag string equals
            // currentKey end up selected, and a null currentKey selects none.
            v.isSelected = currentKey == v.tag.toString()
        }
    }

    // The touched key's combination, as KeyLayoutTouchListener sets it before showing the dialog;
    // it becomes the current key when the dialog is shown.
    @JvmField var keyComboData: String? = null

    override fun show() {
        // A null keyComboData keeps the previous currentKey. This assignment runs before
        // super.show, which triggers onStart, so the selection already reflects the new value.
        if (keyComboData != null) currentKey = keyComboData
        super.show()
    }

    companion object {
        const val defaultIndex = 0
    }

}
