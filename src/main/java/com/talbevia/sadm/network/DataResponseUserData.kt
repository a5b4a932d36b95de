/*
 * Wraps a UserAllData object read from the response's top-level "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class DataResponseUserData(
    @Json(name = "data")
    val data: UserAllData
)
