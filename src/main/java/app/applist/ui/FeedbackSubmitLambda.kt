package app.applist.ui

import androidx.paging.PagingData
import androidx.paging.collect
import com.syradex.emu.logic.database.App

/**
 * Submits each emitted page to the fragment's child adapter.
 *
 * @param owner the enclosing [EmuClassificationFragment]
 */
internal class FeedbackSubmitLambda(
    private val owner: EmuClassificationFragment,
) : suspend (PagingData<App>) -> Unit {

    override suspend fun invoke(item: PagingData<App>) {
        // Throws if childAdapter is null when a page arrives.
        owner.childAdapter!!.collect(item)
    }
}
