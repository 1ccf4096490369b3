package app.paging

import androidx.paging.PagingSource
import app.pager.AppPagingSource
import com.syradex.emu.logic.database.App

/**
 * Paging-source factory of the category list screen's type 1 (AppListLoader): each call makes a
 * new AppPagingSource for the tag title, category id and key id. kind is the screen type the
 * caller passes (1).
 */
class CategoryAppsSourceFactory(
    private val title: String?,
    private val catId: String?,
    private val keyId: String?,
    private val kind: Int,
) : () -> PagingSource<Int, App> {
    override fun invoke(): PagingSource<Int, App> = AppPagingSource(title, catId, keyId)
}
