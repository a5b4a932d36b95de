package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of DesactivarNotificacionesFCM; the result may be absent.
 */
data class ResponseDisabledNotify(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: DisabledActiveNotify?
)
