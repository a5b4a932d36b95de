/*
 * Moshi reads JSON keys COD_LOCAL and NOM_LOCAL into the COD_DEPTO and NOM_DEPTO properties.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class Colonias(
    @Json(name = "COD_LOCAL") val COD_DEPTO :Int,
    @Json(name = "NOM_LOCAL") val NOM_DEPTO: String,
)
