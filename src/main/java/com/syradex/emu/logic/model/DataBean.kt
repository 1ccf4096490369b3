/*
 * Response holding a status, an optional message and one optional string payload.
 */
package com.syradex.emu.logic.model

data class DataBean(
    val status: String,
    val msg: String?,
    val data: String?
) {
}
