/*
 * Carries a status, optional message, an integer showtype and a required payload.
 */
package com.syradex.emu.logic.model

data class QuDaoPlayBean(
    val status: String,
    val msg: String?,
    val showtype: Int,
    val data: DataBean
) {
    /**
     * All five payload fields are non-null strings, so none may be missing on construction.
     */
    data class DataBean(
        val verid: String,
        val inpuid: String,
        val startpage: String,
        val banner: String,
        val interstitial: String
    )
}
