/*
 * Avatar reply: status, optional message, and an id with optional logo.
 */
package com.syradex.emu.logic.model

/**
 * <p>Description:头像获取状态数据类</p>
 */
data class AvatarBean(
    val status: String,
    val msg: String?,
    val data: DataBean
) {
    data class DataBean(
        val id: String,
        val logo: String?
    )
}
