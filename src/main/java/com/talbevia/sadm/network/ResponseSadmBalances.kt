/*
 * Envelope that reads the JSON "data" array as a list of Balances.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadmBalances(
    @Json(name = "data") val data: List<Balances>
)
