/*
 * Shows a four-column grid of games in a bottom sheet whose content height is 80% of the screen
 * height. The constructor stores the callback and computes that height. onCreate sets the content
 * at that height and creates the adapter, which other code reaches through mAdapter. The first
 * onStart adjusts the sheet's behavior once.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.GameGridAdapter
import app.binding.SimpleLinearBinding
import app.callback.ExitOnClickListener
import kotlin.Function2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syradex.emu.ui.activity.CreateRoomActivity

class RoomBottomSheet(mContext: CreateRoomActivity, callback: ExitOnClickListener) : BottomSheetDialog(mContext) {

    val listener: Function2<Any?, Any?, Any?>
    val appContext: Context
    var adapter: GameGridAdapter? = null
    // The game adapter under the name the create-room game loader reads (CreateRoomAppLoader);
    // it exists once the sheet has been shown.
    val mAdapter: GameGridAdapter get() = adapter!!
    lateinit var mBinding: SimpleLinearBinding
    var expanded = false
    val maxHeight: Int

    init {
        this.appContext = mContext
        this.listener = callback
        val dm = mContext.resources.displayMetrics
        // For example, a screen 2400 pixels tall gives a maxHeight of 1920.
        maxHeight = (dm.heightPixels * 0.8f).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = SimpleLinearBinding.inflate(this.layoutInflater)
        setContentView(mBinding.layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight))
        super.onCreate(savedInstanceState)
        val rv = mBinding.view as RecyclerView
        // setHasFixedSize lets the RecyclerView skip re-measuring itself when the adapter's
        // contents change.
        rv.setHasFixedSize(true)
        rv.layoutManager = GridLayoutManager(appContext, 4)
        adapter = GameGridAdapter(appContext, androidx.fragment.app.k_2(27, this))
        rv.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // The expanded flag limits the behavior calls below to the first start of this instance.
        if (!expanded) {
            // BottomSheetBehavior.from needs the sheet container, which is the content layout's
            // parent, and throws if that view has no BottomSheetBehavior.
            val viewParent = mBinding.layout.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(viewParent)
            bottomSheetBehavior.C(maxHeight)
            bottomSheetBehavior.D(3)
            expanded = true
        }

    }
}
