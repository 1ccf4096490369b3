package com.syradex.emu.logic.model

import com.syradex.emu.logic.database.App

/**
 * <p>Description:App列表一页数据类</p>
 */
data class AppListBean(
    val status: String,
    val msg: String?,
    val data: List<App>?
)
