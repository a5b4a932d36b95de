/*
 * Moshi wrapper that holds one ResponseReport under the "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResStatusR(
    @Json(name = "data") val data: ResponseReport
)
