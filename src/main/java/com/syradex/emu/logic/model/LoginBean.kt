/*
 * Response model whose data is non-null; inside it only unionid and phone are required.
 */
package com.syradex.emu.logic.model

data class LoginBean(
    val status: String,
    val msg: String?,
    val data: DataBean
) {
    data class DataBean(
        val unionid: String,
        val phone: String,
        val username: String?,
        val logo: String?,
        val openid: String?
    )
}
