/*
 * Coroutine body that fills CreateRoomActivity's item selection dialog with networked games. It
 * reads the emulated app list on the IO dispatcher and keeps only the apps whose isIsnetwork flag
 * is set. It then shows the dialog and replaces its adapter items with that subset.
 */
package app.ui.callbacks
import kotlinx.coroutines.CoroutineScope

import app.dao.ListEmulatedApps
import app.viewmodel.AppIdViewModel
import com.syradex.emu.logic.database.App
import com.syradex.emu.ui.activity.CreateRoomActivity
import com.syradex.emu.view.ItemSelectDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateRoomAppLoader(
    val activity: CreateRoomActivity,
) : suspend (CoroutineScope) -> Unit {

    // CreateRoomActivity launches this block as `new CreateRoomAppLoader(this, null)`.
    constructor(activity: CreateRoomActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /** 协程体：加载联网游戏并填充 ItemSelectDialog。 */
    suspend operator fun invoke() {
        val vm = activity.roomViewModel.value as AppIdViewModel
        // The query runs inside withContext(Dispatchers.IO), so the caller's thread is not blocked
        // while the list is read.
        val apps = withContext(Dispatchers.IO) { ListEmulatedApps(null).invokeSuspend(Unit) as List<App> }

        val netApps = ArrayList<App>()
        // Source order is kept: for A (networked), B and C (networked) the dialog gets [A, C].
        for (element in apps) {
            if (element.isIsnetwork) {
                netApps.add(element)
            }
        }

        val dialog = activity.itemSelectDialog.value as ItemSelectDialog
        // The dialog is shown before its items are replaced, and the whole list is redrawn; an
        // empty result leaves the dialog open with no rows.
        dialog.show()
        val adapter = dialog.mAdapter
        val items = adapter.items
        items.clear()
        items.addAll(netApps)
        adapter.notifyDataSetChanged()
    }
}
