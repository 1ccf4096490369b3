package app.pager

import app.dao.AppRepository
import app.util2.GameLauncher
import com.syradex.emu.logic.database.App
import z0.a4_2
import z0.b4_2
import z0.v3_2
import z0.w3_2
import z0.y3_2

class AppPagingSource(val tagName: String?, val catId: String?, val pString: String?) : a4_2<Int, App>() {

    override fun b(state: b4_2<Int, App>): Int? {
        // With no anchor position, or no page at it, there is no refresh key.
        val anchorPosition = state.b ?: return null
        val anchorPage = state.a(anchorPosition) ?: return null
        return anchorPage.b?.plus(1) ?: anchorPage.c?.minus(1)
    }

    override suspend fun c(params: v3_2<Int>) = try {
        val page = params.a() ?: 1
        // Only non-null filters are sent, in the order tagname, catid, keyid, then page.
        val map = LinkedHashMap<String, String>().apply {
            tagName?.let { put("tagname", it) }
            catId?.let {put("catid",it)}
            pString?.let { put("keyid", it) }
            put("page", "$page")
        }
        val version = AppRepository.getAppList(map)
        // Null or empty data gives a null next key. Otherwise the items get local state attached
        // and the next key is page + 1, e.g. page 3 gives 4.
        if (version.data == null || version.data.isEmpty()) {
            y3_2<Int, App>(emptyList(), null)
        } else y3_2<Int, App>(
            GameLauncher.attachLocalState(version.data),
            page + 1
        )
    } catch (e: Exception) {
        w3_2<Int, App>(e)
    }
}
