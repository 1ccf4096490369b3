/*
 * Shows a checkable list of apps and keeps each row's download button text in step with
 * DownloadEvent updates. Holders are recorded as they are created, so the main-thread onEvent
 * handler can copy the event's status, progress, download id and ROM path onto the matching list
 * entry and redraw just that row's progress view. downloadSelected starts work for the checked
 * entries and then asks the owner's activity to refresh its download bar.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bus.LazyKt
import app.ui.callbacks.DownloadBarController
import com.bumptech.glide.e_2
import com.syradex.emu.logic.database.App
import app.dao.AppRepository
import app.binding.AppCheckBaseBinding
import app.binding.CheckableAppItemBinding
import event.DownloadEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.GameLauncher
import app.ui.holder.BindingViewHolder

class DownloadListAdapter(
    @JvmField val owner: DownloadBarController
) : RecyclerView.Adapter<BindingViewHolder>() {
    @JvmField val apps = ArrayList<App>()
    /**
     * Every holder ever created is kept here in creation order, so onEvent can search the live
     * rows for one showing a given sourceurl.
     */
    private val holders = LinkedHashSet<BindingViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        val holder = BindingViewHolder(DataBindingUtil.inflate(inflate, 2131427444, parent, false))
        (holder.binding as AppCheckBaseBinding).checkBox.setOnCheckedChangeListener(AppCheckListener(this, holder))
        holders.add(holder)
        return holder
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: DownloadEvent) {
        // The event's app supplies the new state. The list keeps its own App objects and copies
        // only four fields onto the entry whose sourceurl is equal.
        val old = e.app
        val url = old.sourceurl ?: return
        // Only the first matching app and its first visible holder are updated
        apps.forEach {
            if (url != it.sourceurl) return@forEach
            it.appStatus = old.appStatus
            it.progress = old.progress
            it.downloadId = old.downloadId
            it.romPath = old.romPath
            holders.forEach { h ->
                if (url != (h.binding as AppCheckBaseBinding).app?.sourceurl) return@forEach
                // Holders detached from the adapter report NO_POSITION and are skipped, so a
                // recycled view is not redrawn for this app.
                if (h.adapterPosition == RecyclerView.NO_POSITION) return@forEach
                val t = (h.binding as AppCheckBaseBinding).itemDownloadGameProgress
                GameLauncher.updateButtonText(t, it)
                return
            }
            return
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val app = apps[position]
        holder.run {
            (binding as CheckableAppItemBinding).setApp(app)
            binding.executePendingBindings()
            (binding as AppCheckBaseBinding).checkBox.isChecked = app.isSelected
            GameLauncher.updateButtonText((binding as AppCheckBaseBinding).itemDownloadGameProgress, app)
        }
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    /**
     * Apps are processed one at a time. Each repository save is awaited before the app is marked
     * with status 1 and progress 0 and announced by a DownloadEvent. With nothing selected, only
     * the download bar refresh runs.
     */
    suspend fun downloadSelected() {
        val downloadedApps = apps.filter { it.isSelected }
        downloadedApps.forEach {
            e_2.e(it.downloadId, it.savePath)
            // Lets saveApp either return a result at once or suspend and resume later through the
            // continuation c.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> AppRepository.saveApp(it, c) }
            it.run {
                appStatus = 1
                progress = 0f
            }
            LazyKt.post(DownloadEvent(it))
        }
        owner.activity.refreshDownloadBar()
    }
}
