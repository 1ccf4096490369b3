package app.ui.callbacks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.pager.GiftRemoteMediator
import com.syradex.emu.logic.database.AppDatabase
import com.syradex.emu.ui.activity.MyGiftActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GiftLoadTask(
    private val activity: MyGiftActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.giftViewModel
        // Pages of 20 backed by AppDatabase. There is no cachedIn, so every collection of this
        // flow loads again from the start.
        Pager(
            PagingConfig(20),
            pagingSourceFactory = GiftRemoteMediator(AppDatabase.getInstance())
        ).flow.collectLatest(GiftRefreshTask(activity))
    }
}
