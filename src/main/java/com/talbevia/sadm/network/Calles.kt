/*
 * Moshi-mapped record with a required Int and a required String. The two trailing Int fields
 * default to null when omitted.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class Calles(
    @Json(name = "COD_CALLE")
    val COD_CALLE: Int,
    @Json(name = "NOM_CALLE")
    val NOM_CALLE: String,
    @Json(name = "COD_AREA")
    val COD_AREA: Int?=null,
    @Json(name = "COD_LOCAL")
    val COD_LOCAL: Int?=null
)
