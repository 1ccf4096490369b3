package app.applist.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.dao.GetAppById
import app.ui.adapter.GameListAdapter2
import app.util2.GameLauncher
import com.bumptech.glide.GlideCoroutineDispatcher
import com.syradex.emu.logic.database.App
import com.syradex.emu.logic.model.AppListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import p6.LazyKt

/**
 * Filters out apps whose stored status is 5 and submits the rest to the list adapter.
 *
 * The stored app is looked up on [Dispatchers.IO].
 *
 * @param bean the [AppListBean] containing the raw app list from the server
 * @param owner the enclosing [ArcadeFragment]
 */
internal class AppListFilterLambda(
    private val bean: AppListBean,
    private val owner: ArcadeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(value: CoroutineScope) {
        val appList: MutableList<Any?> = mutableListOf()
        for (item in bean.data.orEmpty()) {
            owner.getMainViewModel()
            // One lookup per item, run one after another on the IO dispatcher.
            val app: App? = withContext(Dispatchers.IO, GetAppById(item.id, null) as suspend CoroutineScope.() -> App?)
            // An app not found in storage (null) is kept, since null never equals 5.
            if (app?.appStatus != 5) {
                appList.add(item)
            }
        }
        // Layout manager and adapter are created for the first list, as AppListSetupLambda does
        // for dataSource. Later lists go to the same adapter.
        if (owner.loadJob == null) {
            owner.mBinding.arcadeList.apply {
                layoutManager = LinearLayoutManager(owner.requireContext())
                owner.loadJob = GameListAdapter2(owner.requireContext())
                LazyKt.setupAdapter(owner.loadJob)
                adapter = owner.loadJob
            }
        }
        val adapter = owner.loadJob
        if (adapter != null) {
            // prepareAll receives only the kept items, in server order.
            val items = GameLauncher.prepareAll(appList as List<App>)
            adapter.submitList(items)
        }
    }
}
