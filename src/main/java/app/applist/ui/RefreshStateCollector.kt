package app.applist.ui

import androidx.paging.PagingData
import androidx.paging.submitData

// Receives each new paging snapshot: stops the refresh indicator, then hands the data to the adapter.
suspend fun collectRefresh(fragment: RankingItemFragment, pagingData: PagingData<Any>) {
    // Must come before submitData, which suspends until the next snapshot arrives.
    fragment.mBinding.swipeRefresh.isRefreshing = false
    fragment.getAdapter().submitData(pagingData)
}

// The collector DetailLoadCoroutine hands each PagingData to (collectRefresh above).
class RefreshStateCollector(private val fragment: RankingItemFragment) : suspend (PagingData<Any>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<Any>) = collectRefresh(fragment, pagingData)
}
