/*
 * Pairs a status and optional message with a non-null payload holding the integer isdo.
 */
package com.syradex.emu.logic.model

data class NewsDotBean(
    val status: String,
    val msg: String?,
    val data: DataBean
) {
    data class DataBean(
        val isdo: Int
    )
}
