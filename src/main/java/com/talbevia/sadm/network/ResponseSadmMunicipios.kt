/*
 * Moshi model that unwraps the JSON "data" array into a list of Municipios.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadmMunicipios(
    @Json(name = "data") val data: List<Municipios>
)
