/*
 * Moshi wrapper that holds one ResStatusMnsj under the "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResStatusMnsjData(
    @Json(name = "data")
    val data: ResStatusMnsj
)
