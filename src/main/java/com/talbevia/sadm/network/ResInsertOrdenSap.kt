package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of OrdenDeServicioContratoSAP700: the new order of a contract; the result may be absent.
 */
data class ResInsertOrdenSap(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseInsertOrdenSap?
)
