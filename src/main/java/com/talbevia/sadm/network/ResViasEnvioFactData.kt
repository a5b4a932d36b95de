/*
 * Moshi wrapper whose "data" key decodes into a RequestVias object.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResViasEnvioFactData(
    @Json(name = "data") val data: RequestVias
)
