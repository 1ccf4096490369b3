/*
 * Shows three caller-supplied strings in a dialog that is 80% of the screen width and attaches
 * copy handlers to two of its views. Callers set the text through the fields or the setter
 * functions. onCreate inflates the layout, fetches the clipboard service and sizes the window.
 * onStart then copies the stored strings into the views each time the dialog comes on screen, so
 * text set before a show appears when that show starts.
 */
package app.dialog

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import app.binding.CopyTextBinding
import app.util2.DisplayUtils
import com.syradex.emu.R

class CopyTextDialog(mContext: Context) : Dialog(mContext, R.style.CBaseDialog) {
    @JvmField var titleText: String? = null
    @JvmField var contentText: String? = null
    @JvmField var footerText: String? = null

    lateinit var mBinding: CopyTextBinding
    val appContext: Context
    lateinit var clipboardManager: ClipboardManager

    init {
        this.appContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CopyTextBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)

        // clipboardManager is lateinit, so it can only be read after onCreate has run.
        clipboardManager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val window = this.window
        if (window != null) {
            // The width is the value DisplayUtils computed once, and the height wraps the content.
            window.setLayout(DisplayUtils.dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        mBinding.extra.setOnClickListener(CopyCodeClickListener(this, 0))
        mBinding.iconView.setOnClickListener(CopyCodeClickListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // titleText fills content2, contentText fills textView and footerText fills content3; a
        // null field leaves its view empty.
        mBinding.content2.text = titleText
        mBinding.textView.text = contentText
        mBinding.content3.text = footerText
    }

    // Setters under the names the gift list (adapter.GiftAdapter) calls.
    fun setTitleText(text: String?) {
        // A @JvmField property gets no generated setter, so these explicit functions do not clash
        // with the fields' JVM names.
        titleText = text
    }

    fun setContentText(text: String?) {
        contentText = text
    }

    fun setFooterText(text: String?) {
        footerText = text
    }
}
