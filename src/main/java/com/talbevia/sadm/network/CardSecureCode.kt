/*
 * Moshi maps the acquirerCode and gatewayCode JSON keys to these two nullable strings.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class CardSecureCode(
        @Json(name ="acquirerCode") val acquirerCode : String?,
        @Json(name = "gatewayCode") val gatewayCode : String?
)
