/*
 * Carries a status string plus an optional message and optional string data.
 */
package com.syradex.emu.logic.model

data class UserIdBean(
        val status: String,
        val msg: String?,
        val data: String?,
)
