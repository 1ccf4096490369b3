package app.applist.ui

import androidx.paging.PagingData
import androidx.paging.submitData

// Receives each new paging snapshot: stops the refresh indicator, then hands the data to the adapter.
suspend fun collectRefresh(fragment: CategoryFragment, pagingData: PagingData<Any>) {
    // Must come before submitData, which suspends until the next snapshot arrives.
    fragment.binding.swipeRefresh.isRefreshing = false
    fragment.pagingDataAdapter.submitData(pagingData)
}

// The collector CategoryLoadCoroutine hands each PagingData to (collectRefresh above).
class PagingRefreshCollector(private val fragment: CategoryFragment) : suspend (PagingData<Any>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<Any>) = collectRefresh(fragment, pagingData)
}
