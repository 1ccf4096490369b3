package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syradex.emu.logic.database.App
import app.binding.AppItemBinding
import app.binding.AppLogoNameBinding
import app.util2.DisplayUtils
import app.ui.holder.BindingViewHolder

class GameGridAdapter(context: Context, private val clickListener: (App) -> Any?) : RecyclerView.Adapter<BindingViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Public and mutable: getItemCount reads it directly, so whoever changes it must notify the
     * adapter.
     */
    val items = ArrayList<App>()

    private val spanCount = 4
    /**
     * Converted once from 16 dp at construction, so it follows that screen density.
     */
    private val bottomMarginPx = DisplayUtils.dpToPx(context, 16f).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<AppItemBinding>(inflater, 2131427469, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Margins are written on every bind, zero included, because a recycled view may still carry a
     * last-row margin. With 10 items and 4 columns, (10 - 1) / 4 * 4 = 8, so positions 8 and 9 get
     * bottomMarginPx.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as AppItemBinding
        val app = items[position]

        (binding as AppLogoNameBinding).app = app
        binding.executePendingBindings()
        // Replaced on each bind so a recycled view reports the app it now shows.
        binding.root.setOnClickListener { clickListener(app) }

        // Items of the last (possibly partial) row get a bottom margin
        if (position >= ((itemCount - 1) / spanCount) * spanCount) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMarginPx
        } else {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        }
    }

    override fun getItemCount() = items.size

    /** The item-click callback for Java callers (TagClickListener kind 14). */
    val itemClickListener: (App) -> Any?
        get() = clickListener
}
