package com.syradex.emu.logic.model

/**
 * Reply of api/golden as the game start reads it: the cheats of one game.
 */
data class CheatsInfo(
    val status: String,
    val msg: String?,
    val data: List<CheatsBean>?,
)
