/*
 * Same wrapper shape as the news list, but each entry holds only id and title.
 */
package com.syradex.emu.logic.model

data class RankingListBean(
    val status: String,
    val msg: String?,
    val data: List<DataBean>?,
) {
    data class DataBean(
        val id: Int,
        val title: String,
    )
}
