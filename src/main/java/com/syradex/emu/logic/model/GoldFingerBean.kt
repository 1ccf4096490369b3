/*
 * Models a response: status, optional message, and a nullable list of DataBean entries.
 */
package com.syradex.emu.logic.model

data class GoldFingerBean(
    val status: String,
    val msg: String?,
    val data: List<DataBean>?,
) {
    data class DataBean(
        val title: String,
        val memaddress: String,
        val memvalue: String,
        val isvideo: String
    )
}
