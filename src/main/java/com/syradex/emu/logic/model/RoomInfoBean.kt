/*
 * Status and optional message with nullable room data holding an address string, integer port and
 * room id.
 */
package com.syradex.emu.logic.model

data class RoomInfoBean(
    val status: String,
    val msg: String?,
    val data: RoomData?
) {
    data class RoomData(
        val ipaddress: String,
        val ipport: Int,
        val roomid: String
    )
}
