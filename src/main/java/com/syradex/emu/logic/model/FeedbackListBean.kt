/*
 * Holds feedback entries, where each entry nests child entries of the same type in subdata.
 */
package com.syradex.emu.logic.model

data class FeedbackListBean(
    val data: List<FeedbackBean>
) {
    /**
     * Only subdata is mutable; every other field is fixed once built.
     */
    data class FeedbackBean(
        val id: String,
        val username: String,
        val gamename: String?,
        val msg: String,
        val addtime: String,
        val images: String?,
        val isadmin: String,
        var subdata: List<FeedbackBean>
    )
}
