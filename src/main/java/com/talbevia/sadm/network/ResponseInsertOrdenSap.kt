/*
 * Wraps the ResInsertOrdenSapSadm payload found under the JSON "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseInsertOrdenSap(
    @Json(name = "data")
    val data: ResInsertOrdenSapSadm
)
