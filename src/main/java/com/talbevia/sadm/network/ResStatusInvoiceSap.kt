/*
 * Moshi wrapper whose "data" key holds a list of ResponseSadmChange entries.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResStatusInvoiceSap(
    @Json(name = "data") val data: List<ResponseSadmChange>
)
