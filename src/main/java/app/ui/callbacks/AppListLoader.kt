/*
 * Coroutine body that fills AppListActivity's paged app list. The activity's type picks the
 * source: 0 uses AppListSourceFactory built from actionType and mid, and 1 uses
 * CategoryAppsSourceFactory built from title, catId and keyId. Any other type loads nothing. Both
 * pagers fetch pages of 20 and cache the flow in the GiftViewModel's viewModelScope. A collector
 * then submits each emission to mAdapter.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.paging.CategoryAppsSourceFactory
import app.viewmodel.AppListSourceFactory
import app.viewmodel.GiftViewModel
import com.syradex.emu.ui.activity.AppListActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

class AppListLoader(
    val activity: AppListActivity,
) : suspend (CoroutineScope) -> Unit {

    // AppListActivity launches this block as `new AppListLoader(this, null)`.
    constructor(activity: AppListActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope argument is ignored; collection runs in whichever coroutine launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * 按 type 选择分页数据源：0 按 actionType/mid，1 按 title/catId/keyId；
     * 收集到的分页数据交给 adapter。
     */
    suspend operator fun invoke() {
        val a = activity
        val actionType = a.type

        when (actionType) {
            0 -> {
                val settingVM = a.viewModel.value as GiftViewModel
                // Concatenating with an empty string turns the numbers into text, so actionType 5
                // and mid 12 reach the factory as "5" and "12"; cachedIn keeps loaded pages for as
                // long as the view model's scope lives.
                val collectFlow = Pager(
                    PagingConfig(20),
                    pagingSourceFactory = AppListSourceFactory("" + a.actionType, "" + a.mid, 0),
                ).flow.cachedIn(settingVM.viewModelScope)
                val collector = AppListSubmitter(a)
                // collectLatest cancels an unfinished submit when a newer PagingData arrives and
                // keeps this coroutine suspended while the flow is collected.
                collectFlow.collectLatest(collector::invoke)
            }
            1 -> {
                val settingVM = a.viewModel.value as GiftViewModel
                val title = a.title
                val catId = a.catId
                val keyId = a.keyId
                val collectFlow = Pager(
                    PagingConfig(20),
                    pagingSourceFactory = CategoryAppsSourceFactory(title, catId, keyId, 1),
                ).flow.cachedIn(settingVM.viewModelScope)
                val collector = AppListAdapterUpdater(a)
                collectFlow.collectLatest(collector::invoke)
            }
        }
    }
}
