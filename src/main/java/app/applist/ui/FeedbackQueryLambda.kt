package app.applist.ui

import g2.CoroutineAwait
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Queries data by the fragment's category id and collects paginated results.
 *
 * @param owner the enclosing [EmuClassificationFragment]
 */
internal class FeedbackQueryLambda(
    private val owner: EmuClassificationFragment,
) : suspend (CoroutineScope) -> Unit {

    // The form EmuClassificationFragment.loadData builds from Java (fragment, null) for launch.
    constructor(owner: EmuClassificationFragment, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(value: CoroutineScope) {
        // Throws if categoryId is still null when the query starts.
        val query = owner.mainViewModel.searchApps(owner.categoryId!!)
        CoroutineAwait.collect(query, FeedbackSubmitLambda(owner))
    }
}
