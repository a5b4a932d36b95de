package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of ValidaUsuario, which sends the account's confirmation e-mail.
 */
data class ResponseValidationUser(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String
)
