package app.applist.ui

import androidx.paging.PagingData

// Receives each new paging snapshot: stops the refresh indicator, then hands the data to the adapter.
suspend fun collectRefresh(fragment: CategoryFragment, pagingData: PagingData<Any>) {
    // Must come before submitData, which suspends until the next snapshot arrives.
    fragment.binding.swipeRefresh.isRefreshing = false
    fragment.pagingDataAdapter.submitData(pagingData)
}
