package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of SelSaldos_SAP: the user's contracts with their balances.
 */
data class ResponseGetBalances(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseSadmBalances
)
