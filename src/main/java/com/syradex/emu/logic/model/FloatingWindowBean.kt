/*
 * Holds a response status, optional message, and optional big and small BackstageAdBean entries.
 */
package com.syradex.emu.logic.model

data class FloatingWindowBean(
    val status: String,
    val msg: String?,
    val data: DataBean?
) {
    data class DataBean(
        val big: BackstageAdBean?,
        val small: BackstageAdBean?
    )
}
