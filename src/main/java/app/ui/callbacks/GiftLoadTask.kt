package app.ui.callbacks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.pager.GiftRemoteMediator
import app.pager.GiftPagingSource
import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator
import com.syradex.emu.logic.model.MyGiftBean
import com.syradex.emu.logic.database.AppDatabase
import com.syradex.emu.ui.activity.MyGiftActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GiftLoadTask(
    private val activity: MyGiftActivity
) : suspend (CoroutineScope) -> Unit {

    // MyGiftActivity launches this block as `new GiftLoadTask(this, null)`.
    constructor(activity: MyGiftActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    // GiftRemoteMediator is declared over App rows but reads nothing of the paging state's items, so
    // it serves the gift pager as it is.
    @OptIn(ExperimentalPagingApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        activity.giftViewModel
        // Pages of 20 backed by AppDatabase. There is no cachedIn, so every collection of this
        // flow loads again from the start.
        Pager(
            PagingConfig(20),
            remoteMediator = GiftRemoteMediator(AppDatabase.getInstance()) as RemoteMediator<Int, MyGiftBean.TempBean.Gift>, pagingSourceFactory = { GiftPagingSource(AppDatabase.getInstance()) }
        ).flow.collectLatest(GiftRefreshTask(activity))
    }
}
