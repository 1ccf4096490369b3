/*
 * Holds one parsed response: a status, an optional message, the ismore flag, and nullable lists of
 * App, advertisement and tag entries.
 */
package com.syradex.emu.logic.model

import com.syradex.emu.logic.database.App

data class ModelGameBean(val status: String, val msg: String?, val ismore: Int, val data: List<App>?, val alist: List<AdvertisementBean>?, val klist: List<TagBean>?) {
    data class AdvertisementBean(val gid: String, val title: String, val logo: String, val actiontype: String, val actionvalue: String)
    data class TagBean(val title: String, val id: Int, val color: String)
}
