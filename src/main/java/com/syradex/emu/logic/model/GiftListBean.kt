/*
 * Holds a response code, message and Long timestamp, with the entries nested two levels down under
 * data.
 */
package com.syradex.emu.logic.model

data class GiftListBean(
    val code: String,
    val msg: String?,
    val timestamp: Long,
    val data: TempBean?
) {
    /**
     * Both this wrapper and its list can be null, so reading an entry needs two null checks.
     */
    data class TempBean(
        val data: List<DataBean>?
    ) {
        data class DataBean(
            val id: Int,
            val status: Int,
            val title: String?,
            val logo: String?,
            val desc: String?
        )
    }
}
