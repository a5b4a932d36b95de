/*
 * Wraps a non-null ResponseDeleteC under data, and is itself nested as ResDelete's Response.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResDeleteContrato(
    @Json(name = "data") val data: ResponseDeleteC
)
