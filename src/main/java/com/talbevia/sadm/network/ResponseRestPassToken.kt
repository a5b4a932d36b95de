/*
 * Password-reset token reply; both the token under "Respuesta" and "Email" may be null.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseRestPassToken(
    @Json(name = "Respuesta")val respuesta: AuthTokenRestPass?,
    @Json(name = "Email") val email: String?
)
