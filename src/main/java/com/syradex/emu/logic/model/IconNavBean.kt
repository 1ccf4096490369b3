/*
 * Response model with status, optional msg, and a nullable DataBean list where only logo may be
 * null.
 */
package com.syradex.emu.logic.model

data class IconNavBean(
    val status: String,
    val msg: String?,
    val data: List<DataBean>?,
) {
    data class DataBean(
        val title: String,
        val location: Int,
        val list_id: String,
        val logo: String?
    )
}
