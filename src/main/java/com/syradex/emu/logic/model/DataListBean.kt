/*
 * Pairs an optional list of App rows with an optional ismore string.
 */
package com.syradex.emu.logic.model

import com.syradex.emu.logic.database.App

data class DataListBean(
    val ismore: String?,
    val data: List<App>?
) {
}
