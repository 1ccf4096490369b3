/*
 * Handles each gift PagingData: it always clears the refresh spinner, then submits the data to the
 * gift adapter. That suspends until GiftLoadTask's collectLatest cancels it for newer data.
 */
package app.ui.callbacks

import androidx.paging.PagingData
import androidx.paging.submitData
import com.syradex.emu.logic.model.MyGiftBean
import com.syradex.emu.ui.activity.MyGiftActivity

class GiftRefreshTask(
    private val activity: MyGiftActivity
) : suspend (PagingData<MyGiftBean.TempBean.Gift>) -> Unit {
    override suspend fun invoke(value: PagingData<MyGiftBean.TempBean.Gift>) {
        activity.getBinding().refreshLayout.isRefreshing = false
        activity.mGiftAdapter.submitData(value)
    }
}
