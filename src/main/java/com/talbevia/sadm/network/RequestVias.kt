/*
 * Pairs a non-null Boolean Respuesta with a non-null Mensaje text.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class RequestVias(
    @Json(name = "Respuesta") val respuesta: Boolean,
    @Json(name = "Mensaje") val mensaje: String
)
