/*
 * Lets the user choose between a rocker and a key layout. The caller sets listener and overlayId,
 * then calls show, which copies overlayId into currentKey. onCreate sizes the window to a fixed
 * ratio and loads both button images. onStart shows the content panel that matches currentKey.
 * Tapping either button dismisses the dialog and passes that button's tag string to listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.binding.RockerSettingBinding
import app.helper.ActivityUtils
import com.syradex.emu.R
import com.syradex.emu.ui.activity.NewKeySettingActivity

class RockerSettingDialog(mContext: NewKeySettingActivity) : Dialog(mContext, R.style.CBaseDialog), View.OnClickListener {
    // A field for Java: KeyLayoutTouchListener sets it before showing the dialog.
    @JvmField
    var listener: Function1<String, Unit>? = null
    val binding : RockerSettingBinding by lazy { RockerSettingBinding.inflate(layoutInflater) }
    val appContext: Context
    var currentKey: String? = null

    init {
        this.appContext = mContext
    }

    override fun onClick(v: View) {
        if (v == binding.header.closeBtn) {
            dismiss()
            return
        }
        if (v == binding.rockerButton) {
            // The dialog is dismissed before the listener runs; with a null listener the tap only
            // closes the dialog.
            dismiss()
            listener?.invoke(binding.rockerButton.tag.toString())
            return
        }
        if (v == binding.keyButton) {
            dismiss()
            listener?.invoke(binding.keyButton.tag.toString())
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        val dm = DisplayMetrics()
        val wm = ActivityUtils.getTopActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(dm)

        val dialogW: Float
        val dialogH: Float
        // The window keeps a 1.9425001 ratio at 60% of the limiting side. On 2400x1080 this branch
        // gives height 648 and width 1258.74, so 1258 by 648. On 1920x1200 (ratio 1.6) the else
        // branch gives width 1152 and height 593.05, so 1152 by 593.
        if (dm.widthPixels.toFloat() / dm.heightPixels >= 1.9425001f) {
            dialogH = dm.heightPixels * 0.6f
            dialogW = dialogH * 1.9425001f
        } else {
            dialogW = dm.widthPixels * 0.6f
            dialogH = dialogW / 1.9425001f
        }
        val window = this.window
        if (window != null) {
            window.setLayout(dialogW.toInt(), dialogH.toInt())
        }

        binding.header.titleText.text = "摇杆设置"

        // Both images are loaded by file name through ActivityUtils.loadOverlay, using the
        // activity passed to the constructor.
        binding.rockerButton.setImageDrawable(ActivityUtils.loadOverlay(appContext, "rocker.png"))
        binding.keyButton.setImageDrawable(ActivityUtils.loadOverlay(appContext, "key.png"))

        binding.header.closeBtn.setOnClickListener(this)
        binding.rockerButton.setOnClickListener(this)
        binding.keyButton.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // currentKey is compared with the tag object by equality, so the rocker panel shows only
        // when the tag equals that string. A null currentKey or any other value shows the key
        // panel. INVISIBLE keeps the hidden panel's space in the layout.
        if (currentKey == binding.rockerButton.tag) {
            binding.rockerContent.visibility = View.VISIBLE
            binding.keyContent.visibility = View.INVISIBLE
        } else {
            binding.rockerContent.visibility = View.INVISIBLE
            binding.keyContent.visibility = View.VISIBLE
        }
    }

    // The touched key's overlay, as KeyLayoutTouchListener sets it before showing the dialog; it
    // becomes the current key when the dialog is shown.
    @JvmField var overlayId: String? = null

    override fun show() {
        // A null overlayId keeps the previous currentKey. This runs before super.show, so onStart
        // sees the new value.
        if (overlayId != null) currentKey = overlayId
        super.show()
    }
}
