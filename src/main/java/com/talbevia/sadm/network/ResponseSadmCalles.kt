/*
 * Moshi model that unwraps the JSON "data" array into a list of Calles.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadmCalles(
    @Json(name = "data") val data: List<Calles>
)
