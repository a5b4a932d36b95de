/*
 * Moshi maps the JSON keys Autorizacion and Mensaje to a Boolean and a String.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class AuthTokenRestPass(
    @Json(name = "Autorizacion")
    val auth: Boolean,
    @Json(name = "Mensaje")
    val message: String

)
