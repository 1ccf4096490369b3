/*
 * Describes one saved file by name and path, with nullable time and size plus an exists flag.
 */
package com.syradex.emu.logic.model

data class SavedFileBean(
    val name: String,
    val time: String?,
    val size: String?,
    val path: String,
    val screenshotPath: String?,  // 截图路径（可能为null）
    val exists: Boolean
)
