package app.pager

import app.dao.AppRepository
import com.syradex.emu.logic.model.RoomListBean
import kotlin.random.Random
import z0.a4_2
import z0.b4_2
import z0.v3_2
import z0.w3_2
import z0.y3_2

/**
 * Keys are Int page numbers starting at 1; each page's next key is one higher.
 */
class RoomListPagingSource : a4_2<Int, RoomListBean.DataBean>() {

    override fun b(state: b4_2<Int, RoomListBean.DataBean>): Int? {
        return state.b?.let {
            state.a(it)?.run {
                // Refresh key is one past the anchor page's b key, or one before its c key; null
                // when neither exists.
                this.b?.plus(1) ?: this.c?.minus(1)
            }
        }
    }

    override suspend fun c(params: v3_2<Int>) = run {
        // A null key means the first request, so numbering starts at page 1.
        val page = params.a() ?: 1
        val handler = Random.nextInt(10000)
        try {
            // id ranges from 1 to 10000, since nextInt(10000) yields 0 to 9999.
            val id = (handler + 1).toString()
            val query = mapOf("gameid" to "", "page" to "$page", "showtype" to "1")
            val versions = AppRepository.getRoomList(id, query)
            if (versions.data.isNullOrEmpty()) {
                // Null or empty data gives an empty page with a null next key.
                y3_2<Int, RoomListBean.DataBean>(emptyList(), null)
            } else y3_2<Int, RoomListBean.DataBean>(
                versions.data,
                page + 1
            )
        } catch (e: Exception) {
            w3_2<Int, RoomListBean.DataBean>(e)
        }
    }
}
