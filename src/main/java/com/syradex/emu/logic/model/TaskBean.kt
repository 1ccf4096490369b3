/*
 * Holds a status and an optional message alongside a non-null list of entries.
 */
package com.syradex.emu.logic.model

data class TaskBean(
        val status: String,
        val msg: String?,
        val data: List<DataBean>,
) {
    /**
     * Each entry carries five non-null strings; point is held as text, not a number.
     */
    data class DataBean(
            val title: String,
            val coupon: String,
            val point: String,
            val type: String,
            val status: String,
    )
}
