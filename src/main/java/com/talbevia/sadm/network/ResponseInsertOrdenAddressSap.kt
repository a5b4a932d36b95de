/*
 * Wraps the ResInsertOrdenAddressSadm payload found under the JSON "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseInsertOrdenAddressSap (
    @Json(name = "data")
    val data: ResInsertOrdenAddressSadm
)
