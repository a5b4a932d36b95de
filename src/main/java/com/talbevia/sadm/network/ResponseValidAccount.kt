package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of ConfirmacionUsuario, which confirms an account from the token of its e-mail link.
 */
data class ResponseValidAccount(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String
)
