package app.applist.ui

import pagedata.CoroutineScope2

internal class FlowCollectCoroutine(private val owner: EmuClassificationFragment) {
    suspend operator fun invoke(it: CoroutineScope2) {
        // Throws if childAdapter is still null when paging data arrives.
        owner.childAdapter!!.submitData(it)
    }

}
