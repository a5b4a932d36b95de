package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of OrdenDeServicioDireccionSAP700: the new order at an address; the result may be absent.
 */
data class ResInsertOrdenAddressSap(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseInsertOrdenAddressSap?
)
