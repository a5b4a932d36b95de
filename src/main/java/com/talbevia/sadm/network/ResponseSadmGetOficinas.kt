/*
 * Moshi model that unwraps the JSON "data" array into a list of Oficina.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadmGetOficinas(
    @Json(name = "data") val data: List<Oficina>
)
