package com.syradex.emu.logic.model

/**
 * Reply of api/gamestartad: the ad shown on the key overlay while a game starts.
 */
data class GameStartadBean(
    val status: String,
    val msg: String?,
    val data: Data?,
) {
    data class Data(
        val logo: String?,
        val title: String?,
        val actiontype: String?,
        val actionvalue: String?
    )
}
