/*
 * Holds a status string, an optional message and an optional payload of nine integers, grouped
 * into plain, show and show-hour triples.
 */
package com.syradex.emu.logic.model

data class VIPTimeLengthBean(
    val status: String,
    val msg: String?,
    val data: DataBean?
) {

    data class DataBean(
        val onewatch: Int,
        val twowatch: Int,
        val threewatch: Int,
        val showonewatch: Int,
        val showtwowatch: Int,
        val showthreewatch: Int,
        val showonewatchhour: Int,
        val showtwowatchhour: Int,
        val showthreewatchhour: Int
    )
}
