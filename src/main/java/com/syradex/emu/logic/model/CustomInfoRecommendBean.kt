/*
 * Response shape with a string status, optional message and optional BackstageAdBean list.
 */
package com.syradex.emu.logic.model

data class CustomInfoRecommendBean(
    val status: String,
    val msg: String?,
    val data: List<BackstageAdBean>?
) {}
