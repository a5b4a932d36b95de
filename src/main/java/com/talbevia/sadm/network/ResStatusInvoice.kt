/*
 * Moshi wrapper whose "data" key holds one non-null string.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResStatusInvoice(
    @Json(name = "data") val data: String
)
