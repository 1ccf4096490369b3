/*
 * Builds on demand one of several objects ArcadeActivity uses, with the constructor's type
 * choosing which: a storage-permission request, a bottom dialog listing platform names, a checked
 * binding of the list_screen layout, a delete-confirmation dialog, a GameStartHandler, the input
 * method manager, or, for any other type, a TemplateAdapter. The return type is Any?, so the
 * caller must cast the result to whatever its own type number yields. Case 0 works only by side
 * effect and yields Unit.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding.ListScreenBinding
import app.binding.MultiLayoutBinding
import app.concurrent.DialogHolder
import app.dialog.GameStartHandler
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.OnItemClickListener
import app.ui.adapter.TemplateAdapter
import app.ui.listener.DeleteClickListener
import app.util.AppUtil
import app.util2.AppUtils
import app.util2.DisplayUtils
import com.syradex.emu.R
import com.syradex.emu.ui.activity.ArcadeActivity

/** Creates the lazily initialised values of [ArcadeActivity], selected by [type]. */
class ArcadeViewFactory(
    private val activity: ArcadeActivity,
    private val type: Int
) : () -> Any? {
    /**
     * Each branch is an expression that gives the result. Case 2 is different: it either returns
     * from inside its nested checks or throws, so it never reaches the end of the when.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Requests WRITE_EXTERNAL_STORAGE with two label strings and an ArcadeAppHandler
                // built with 2 as the callback. Whatever follows the user's answer happens in that
                // handler, not here.
                AppUtils.requestPermissions(
                    activity,
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    "导入",
                    "存储",
                    ArcadeAppHandler(activity, 2)
                )
                // The value is only a marker: a caller holding it learns nothing beyond the fact
                // that the request was issued.
                Unit
            }
            1 -> {
                // The same dialog instance is passed to the item click listener below, so a row
                // click can act on the dialog that holds the list.
                val dialog = DialogHolder(activity, R.style.bottom_dialog)
                // The list is built in code rather than inflated from XML. LinearLayoutManager
                // defaults to a vertical list, and card_shape supplies the background.
                val recycler = RecyclerView(activity, null)
                recycler.background = ContextCompat.getDrawable(activity, R.drawable.card_shape)
                recycler.layoutManager = LinearLayoutManager(activity)
                // Rows come from AppUtil.platformNames. The listener also receives the activity
                // and the code 2.
                recycler.adapter =
                    MultiTypeAdapter(activity, AppUtil.platformNames, OnItemClickListener(activity, 2, dialog))
                dialog.setContentView(recycler)
                // This Paint never draws; it only measures text so the window can be sized.
                val paint = Paint()
                // 14sp, rounded to whole pixels
                paint.textSize = (activity.resources.displayMetrics.scaledDensity * 14.0f + 0.5f).toInt().toFloat()
                val estimatedTextWidth = paint.measureText("gba")
                // Each item's width is the sample text's width plus 24dp. At density 3.0 the
                // padding is 72 px, so a 50 px text gives 122 px.
                val itemWidth = DisplayUtils.dpToPx(activity, 24.0f) + estimatedTextWidth
                // The window gets twice that width (244 px in the example) and -2, WRAP_CONTENT,
                // as its height. Because window is nullable, the call is skipped when it is null.
                dialog.window?.setLayout((itemWidth * 2).toInt(), -2)
                // The dialog is returned unshown; showing it is up to the caller.
                dialog
            }
            2 -> {
                // Inflated with no parent and attachToRoot false, so the root comes back as is and
                // gets no layout params from a parent.
                val view = activity.layoutInflater.inflate(R.layout.list_screen, null, false)
                // rootId always holds the id currently being looked up. When a lookup fails and
                // control drops out of the nest, the message therefore names that first missing
                // view.
                var rootId = R.id.root_swipe
                // This first check uses findViewById, which can also match the root itself. The
                // later ViewBindings lookups search only the views beneath the root.
                if (view.findViewById<View>(R.id.root_swipe) != null) {
                    rootId = R.id.root_cl
                    val rootCl = ViewBindings.findChildViewById<LinearLayout>(view, R.id.root_cl)
                    if (rootCl != null) {
                        rootId = R.id.root_rl
                        val rootRl = ViewBindings.findChildViewById<LinearLayout>(view, R.id.root_rl)
                        if (rootRl != null) {
                            rootId = R.id.room_ll
                            val roomLl = ViewBindings.findChildViewById<LinearLayout>(view, R.id.room_ll)
                            if (roomLl != null) {
                                rootId = R.id.search_img
                                val searchImg = ViewBindings.findChildViewById<ImageView>(view, R.id.search_img)
                                if (searchImg != null) {
                                    rootId = R.id.search_input
                                    val searchInput = ViewBindings.findChildViewById<TextView>(view, R.id.search_input)
                                    if (searchInput != null) {
                                        rootId = R.id.sort_refresh_iv
                                        // sort_refresh_iv and sort_time_tv must exist, but neither
                                        // is passed to the binding.
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.sort_refresh_iv) != null) {
                                            rootId = R.id.sort_time_tv
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.sort_time_tv) != null) {
                                                rootId = R.id.type1
                                                val type1 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.type1)
                                                if (type1 != null) {
                                                    rootId = R.id.type2
                                                    val type2 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.type2)
                                                    if (type2 != null) {
                                                        rootId = R.id.type_all_iv
                                                        val typeAllIv = ViewBindings.findChildViewById<ImageView>(view, R.id.type_all_iv)
                                                        if (typeAllIv != null) {
                                                            rootId = R.id.type_all_tv
                                                            val typeAllTv = ViewBindings.findChildViewById<EditText>(view, R.id.type_all_tv)
                                                            if (typeAllTv != null) {
                                                                rootId = R.id.type_clear_iv
                                                                val typeClearIv = ViewBindings.findChildViewById<ImageView>(view, R.id.type_clear_iv)
                                                                if (typeClearIv != null) {
                                                                    // The cast assumes the inflated root is a
                                                                    // SwipeRefreshLayout. Any other root type fails here
                                                                    // with a ClassCastException rather than the
                                                                    // missing-view message.
                                                                    val rootView = view as SwipeRefreshLayout
                                                                    rootId = R.id.type_main_ll
                                                                    val typeMainLl = ViewBindings.findChildViewById<LinearLayout>(view, R.id.type_main_ll)
                                                                    if (typeMainLl != null) {
                                                                        rootId = R.id.type_tv
                                                                        val typeTv = ViewBindings.findChildViewById<TextView>(view, R.id.type_tv)
                                                                        if (typeTv != null) {
                                                                            rootId = R.id.unified_card
                                                                            val unifiedCard = ViewBindings.findChildViewById<View>(view, R.id.unified_card)
                                                                            if (unifiedCard != null) {
                                                                                // The unified_card view is wrapped by
                                                                                // MultiLayoutBinding.bindCard and passed to the
                                                                                // binding in that wrapped form.
                                                                                val cardView = MultiLayoutBinding.bindCard(unifiedCard)
                                                                                rootId = R.id.unified_ll
                                                                                val unifiedLl = ViewBindings.findChildViewById<LinearLayout>(view, R.id.unified_ll)
                                                                                if (unifiedLl != null) {
                                                                                    // Reached only after every lookup above has
                                                                                    // succeeded. rootView is passed twice: as the first
                                                                                    // argument and again right after typeClearIv.
                                                                                    return ListScreenBinding(
                                                                                        rootView,
                                                                                        rootCl,
                                                                                        rootRl,
                                                                                        roomLl,
                                                                                        searchImg,
                                                                                        searchInput,
                                                                                        type1,
                                                                                        type2,
                                                                                        typeAllIv,
                                                                                        typeAllTv,
                                                                                        typeClearIv,
                                                                                        rootView,
                                                                                        typeMainLl,
                                                                                        typeTv,
                                                                                        cardView,
                                                                                        unifiedLl
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/entry name. If root_swipe itself was
                // absent, rootId still holds root_swipe.
                val missingId = view.resources.getResourceName(rootId)
                // Because this fails at creation, a layout missing a required view breaks on the
                // first use of this value instead of later at a null child.
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            // The dialog is built but not shown. The positive button is handled by
            // DeleteClickListener with code 1 and the activity, and the negative button by
            // DismissClickListener.
            3 -> AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("确定删除这款游戏吗？")
                .setPositiveButton("确定", DeleteClickListener(1, activity))
                .setNegativeButton("取消", DismissClickListener())
                .create()
            // Returns a new GameStartHandler tied to this activity.
            4 -> GameStartHandler(activity)
            // Fetched from the activity and cast to InputMethodManager, the platform service that
            // shows and hides the soft keyboard.
            5 -> activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            else -> TemplateAdapter(activity, activity)
        }
    }
}
