/*
 * Wraps a ValuesData object read from the JSON response's top-level "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class DataGraphic(

    @Json(name = "data")
    val data: ValuesData

)
