package com.syradex.emu.logic.model

import com.syradex.emu.logic.database.App

/**
 * <p>Description:App详情列表数据类</p>
 */
data class AppBriefBean(
    val status: String,
    val msg: String?,
    val list: App?
)
