/*
 * Receives each PagingData emitted by the app list flow and passes it to the owner's
 * GameListAdapter. On the first emission it gives the owner's recyclerView a linear layout manager
 * and a new adapter, then sets owner.isLoaded, so later emissions reuse that same adapter.
 */
package app.applist.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.GameListAdapter
import com.syradex.emu.logic.database.App
import p6.LazyKt
import androidx.paging.PagingData
import androidx.paging.collect

/**
 * Sets up the RecyclerView layout/adapter on first load and submits collected pages.
 *
 * @param owner the enclosing [ArcadeFragment]
 */
internal class AppListSetupLambda(
    private val owner: ArcadeFragment,
) : suspend (PagingData<App>) -> Unit {

    override suspend fun invoke(item: PagingData<App>) {
        // Without this flag, every emission would install a fresh adapter on the RecyclerView.
        if (!owner.isLoaded) {
            owner.mBinding.apply {
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(owner.requireContext())
                    owner.dataSource = GameListAdapter(owner.requireContext())
                    LazyKt.setupAdapter(owner.dataSource)
                    adapter = owner.dataSource
                }
                owner.isLoaded = true
            }
        }
        owner.dataSource?.collect(item)
    }
}
