/*
 * Moshi-mapped object of four required Strings. Each @Json name equals its property name, so the
 * JSON keys match the names.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class BodyCreateSessionEVO(
    @Json(name = "monto")
    val monto: String,
    @Json(name = "plataforma")
    val plataforma: String,
    @Json(name = "IDMessageHeader")
    val IDMessageHeader: String,
    @Json(name = "NisRad")
    val NisRad: String,
)
