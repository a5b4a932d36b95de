/*
 * Holds the list of MenuReporte entries found under the JSON "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseMenuReportes(

    @Json(name = "data")
    val data: List<MenuReporte>
)
