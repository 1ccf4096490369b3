/*
 * Groups cheats under one title; mIsChecked sits outside equals and copy.
 */
package com.syradex.emu.logic.model

/**
 * 说明：已组装的作弊数组的数据类
 */

data class AssembledCheatsBean(
    val mTitle: String,
    val mIsVideo: String,
    val mCheatsBeanList: List<CheatsBean>
) {
    var mIsChecked: Boolean = false
}
