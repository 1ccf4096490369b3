package com.syradex.emu.logic.model

/**
 * <p>Description: 后台广告管理</p>
 */
data class BackstageAdBean(
    val title: String?,
    val logo: String,
    val actiontype: Int,
    val actionvalue: String?,
    val isview: Int,
    val showmode: Int
)
