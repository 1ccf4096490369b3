/*
 * Response model where count is a String and list is a nullable List of App.
 */
package com.syradex.emu.logic.model

import com.syradex.emu.logic.database.App

data class ListResult(
    val status: String,
    val msg: String?,
    val count: String,
    val list: List<App>?,
)
