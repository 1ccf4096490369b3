package app.applist.ui

import z0.CoroutineScope2

/**
 * Submits each emitted page to the fragment's child adapter.
 *
 * @param owner the enclosing [EmuClassificationFragment]
 */
internal class FeedbackSubmitLambda(
    private val owner: EmuClassificationFragment,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(item: CoroutineScope2) {
        // Throws if childAdapter is null when a page arrives.
        owner.childAdapter!!.collect(item)
    }
}
