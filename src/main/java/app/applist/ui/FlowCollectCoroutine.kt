/*
 * Hands each PagingData it receives to the owner's child adapter; childAdapter must already be
 * set, since the !! throws otherwise.
 */
package app.applist.ui

import androidx.paging.PagingData
import androidx.paging.submitData
import com.syradex.emu.logic.database.App

internal class FlowCollectCoroutine(private val owner: EmuClassificationFragment) {
    suspend operator fun invoke(it: PagingData<App>) {
        owner.childAdapter!!.submitData(it)
    }

}
