/*
 * Moshi model that unwraps the JSON "data" array into a list of ResponseOrdenes.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadmGetOrdenes(
    @Json(name = "data") val data: List<ResponseOrdenes>
)
