/*
 * Holds a status, optional message and a nullable list of remarks, each with a Long addtime.
 */
package com.syradex.emu.logic.model

data class FlowBean(
    val status: String,
    val msg: String?,
    val data: List<DataBean>?
) {
    data class DataBean(
        val remarks: String?,
        val addtime: Long
    )
}
