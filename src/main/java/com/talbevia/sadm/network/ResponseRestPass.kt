/*
 * Maps the keys "Mensaje" and "Estatus" onto message and a boolean success flag.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseRestPass (
    @Json(name = "Mensaje") val message: String,
    @Json(name = "Estatus") val success: Boolean
)
