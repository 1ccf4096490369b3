package app.viewmodel

import androidx.paging.PagingSource
import com.syradex.emu.logic.database.App

/**
 * Paging-source factory of the category list screen's type 0 (AppListLoader): each call makes a
 * new source through AppListSource (kind 0: the remote list by action type and mid).
 */
class AppListSourceFactory(
    private val actionType: String,
    private val mid: String,
    private val kind: Int,
) : () -> PagingSource<Int, App> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, App> =
        AppListSource(actionType, mid, kind).createPagingSource() as PagingSource<Int, App>
}
