/*
 * Wraps a paged gift list: a code, an optional message and a timestamp around a TempBean with
 * current and last page numbers and nullable Gift entries.
 */
package com.syradex.emu.logic.model

data class MyGiftBean(val code: String, val msg: String?, val timestamp: Long, val data: TempBean?) {

    data class TempBean(val current_page: Int, val last_page: Int, val data: List<Gift>?) {
        data class Gift(
            val id: Int,
            val gameid: String,
            val logo: String?,
            val title: String?,
            val desc: String?,
            val libaoKey: String?
        )
    }
}
