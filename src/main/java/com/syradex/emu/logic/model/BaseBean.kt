package com.syradex.emu.logic.model

/**
 * <p>Description:服务器返回状态数据类</p>
 */
data class BaseBean(
    val status: String,
    val msg: String?,
)
