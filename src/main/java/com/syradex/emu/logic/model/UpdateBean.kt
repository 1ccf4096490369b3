/*
 * Pairs a string code with optional update details.
 */
package com.syradex.emu.logic.model

data class UpdateBean(
    val code: String,
    val data: DataBean?
) {
    /**
     * Both integer flags default to zero when omitted; every other field is nullable.
     */
    data class DataBean(
        val is_update: Int = 0,
        val is_force: Int = 0,
        val downlurl: String?,
        val backupurl: String?,
        val versioncode: String?,
        val update_log: String?,
    )
}
