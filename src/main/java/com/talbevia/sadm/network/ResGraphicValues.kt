package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of HistoricoConsumo_Sap700: the consumption history of one contract.
 */
data class ResGraphicValues(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: DataGraphic
)
