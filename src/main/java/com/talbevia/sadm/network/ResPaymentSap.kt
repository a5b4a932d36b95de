package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The payment record in SAP, nested under "data".
 */
data class ResPaymentSap(
    @Json(name = "data") val data: DataResPaymentSap?
)
