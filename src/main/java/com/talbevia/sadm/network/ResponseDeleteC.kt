package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The outcome of unlinking a contract.
 */
data class ResponseDeleteC(
    @Json(name = "Mensaje") val mensaje: String
)
