/*
 * Holds a key's settings in mutable fields, each with a default so an empty instance can be built;
 * shape starts as "radial" and the floats at 0.
 */
package com.syradex.emu.logic.model

data class NewKeyBean(var func: String? = null,
                      var centerX: Float = 0f,
                      var centerY: Float = 0f,
                      var shape: String = "radial",
                      var widthProportion: Float = 0f,
                      var heightProportion: Float = 0f,
                      var overlay: String? = null,
                      var other: String? = null)
