/*
 * Immutable record pairing an integer id with a nullable name and logo.
 */
package com.syradex.emu.logic.model

data class SupportGameBean(
        val id: Int,
        val name: String?,
        val logo: String?,
)
