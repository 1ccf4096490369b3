/*
 * Models a response whose data groups EmulatorBean entries under an rname; status is required,
 * while the message and the list may be null.
 */
package com.syradex.emu.logic.model

data class EmulatorResponse(
    val status: String,
    val msg: String?,
    val data: List<DataBean>?
) {
    data class DataBean(
        val rname: String,
        val subdata: List<EmulatorBean>
    )

    data class EmulatorBean(
        val name: String,
        val url: String,
        val rname: String,
        val baoming: String,
        val banbenhao: String?,
        val isext: String?,
        val emuname: String?
    )
}
