/*
 * Response model whose nullable data wraps a single non-null Boolean flag.
 */
package com.syradex.emu.logic.model

data class IsDoBean(
    val status: String,
    val msg: String?,
    val data: DataBean?,
) {
    data class DataBean(
        val isdo: Boolean
    )
}
