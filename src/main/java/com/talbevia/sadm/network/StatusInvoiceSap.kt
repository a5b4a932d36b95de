/*
 * Wraps the JSON data object; if data is missing or null, decoding fails.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class StatusInvoiceSap (
    @Json(name = "data")
    val data: ObjectResStatus
)
