/*
 * Nests an optional record whose only field, membertime, is also optional, so both levels can be
 * null.
 */
package com.syradex.emu.logic.model

data class UserPointsBean(
        val data: DataBean?,
) {
    data class DataBean(
            val membertime: String?,
    )
}
