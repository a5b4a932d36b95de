/*
 * Reads the response's top-level "data" key as a single plain string.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class DeleteAddBalance(
    @Json(name = "data")
    val data: String
)
