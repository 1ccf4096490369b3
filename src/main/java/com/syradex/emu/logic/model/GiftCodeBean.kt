/*
 * Holds a response code, optional message, timestamp and nullable data whose keys field is
 * required.
 */
package com.syradex.emu.logic.model

data class GiftCodeBean(
    val code: String,
    val msg: String?,
    val timestamp: String,
    val data: DataBean?
) {
    data class DataBean(
        val title: String?,
        val keys: String,
        val desc: String?
    )
}
