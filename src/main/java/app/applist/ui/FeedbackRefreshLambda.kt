package app.applist.ui

import g2.CoroutineAwait
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.paging.collect
import kotlin.coroutines.Continuation

/**
 * Collects the list for the fixed id "1001010086" and submits each page to the child adapter.
 *
 * @param owner the enclosing [EmuClassificationFragment]
 */
internal class FeedbackRefreshLambda(
    private val owner: EmuClassificationFragment,
) : suspend (CoroutineScope) -> Unit {

    // The form EmuClassificationFragment.loadData builds from Java (fragment, null) for launch.
    constructor(owner: EmuClassificationFragment, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(value: CoroutineScope) {
        // Pages are submitted on the main thread because the adapter is touched there.
        CoroutineAwait.collect(owner.mainViewModel.searchApps("1001010086")) { pagingData ->
            withContext(Dispatchers.Main) {
                // Throws if childAdapter is null when a page arrives.
                owner.childAdapter!!.collect(pagingData)
            }
        }
    }
}
