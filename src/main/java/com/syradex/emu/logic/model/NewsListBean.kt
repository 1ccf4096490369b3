/*
 * Wraps a status and optional message around a nullable list of entries, so callers must handle
 * null before iterating.
 */
package com.syradex.emu.logic.model

data class NewsListBean(
    val status: String,
    val msg: String?,
    val data: List<DataBean>?,
) {
    data class DataBean(
        val id: Int,
        val title: String,
        val addtime: Long
    )
}
