/*
 * Fills the feedback screen's game list. It reads every stored app on the IO dispatcher, then,
 * back on the caller's context, attaches a vertical list adapter that holds them. The class is
 * itself a suspend block over CoroutineScope, so the activity can launch it directly.
 */
package app.ui.callbacks
import androidx.recyclerview.widget.RecyclerView
import com.syradex.emu.logic.database.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import androidx.fragment.app.k_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.AppAdapter
import com.syradex.emu.ui.activity.FeedbackSelectGameActivity

class FeedbackGameListLoader(private val activity: FeedbackSelectGameActivity) : suspend (CoroutineScope) -> Unit {

    // FeedbackSelectGameActivity launches this block as `new FeedbackGameListLoader(this, null)`.
    constructor(activity: FeedbackSelectGameActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val gameList = withContext(Dispatchers.IO) { app.dao.ListAllApps(null).invokeSuspend(Unit) as List<App> }
        // With no apps, the RecyclerView is left as it is, with no layout manager or adapter set.
        if (gameList.isNotEmpty()) {
            with(activity.mBinding.contentView as RecyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = AppAdapter(1, k_2(14, activity)).apply {
                    b(gameList)
                }
            }
        }
    }
}
