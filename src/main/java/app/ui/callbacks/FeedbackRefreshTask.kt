/*
 * Handles each PagingData for the feedback list: it stops a running pull-to-refresh spinner, then
 * hands the data to the activity's adapter.
 */
package app.ui.callbacks
import androidx.paging.submitData

import androidx.paging.PagingData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syradex.emu.ui.activity.FeedbackListActivity

class FeedbackRefreshTask(
    private val activity: FeedbackListActivity
) : suspend (PagingData<Any>) -> Unit {
    override suspend fun invoke(data: PagingData<Any>) {
        if ((activity.mBinding.refreshLayout as SwipeRefreshLayout).isRefreshing) {
            (activity.mBinding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        }
        // submitData suspends while the adapter consumes this data, until the caller's
        // collectLatest cancels it for newer data.
        activity.mAdapter.submitData(data)
    }
}
