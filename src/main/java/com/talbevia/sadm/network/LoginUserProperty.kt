/*
 * Moshi maps two Boolean flags, a message and a nested ResponseLoginSadm object from the JSON keys
 * named below.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class LoginUserProperty(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseLoginSadm,
)
