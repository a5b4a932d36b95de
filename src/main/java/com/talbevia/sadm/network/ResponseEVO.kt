package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The acquirer's answer to a payment; "00" is approved.
 */
data class ResponseEVO(
    @Json(name = "acquirerCode") val acquirerCode: String?,
    @Json(name = "acquirerMessage") val acquirerMessage: String?
)
