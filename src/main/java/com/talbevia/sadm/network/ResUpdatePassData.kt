package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The outcome of a password change, nested under "data".
 */
data class ResUpdatePassData(
    @Json(name = "data") val data: UpdatePassResponse
)
