/*
 * Wraps a status, an optional message and a list that may itself be null, so callers must handle
 * absent data.
 */
package com.syradex.emu.logic.model

data class TemplateBean(
        val status: String,
        val msg: String?,
        val data: List<TemplateData>?,
) {
    data class TemplateData(
            val id: Int,
            val title: String,
            val actiontype: Int,
            val isshowtitle: Int,
    )
}
