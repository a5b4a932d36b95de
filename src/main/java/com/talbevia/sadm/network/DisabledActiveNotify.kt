/*
 * Wraps a ResDisabledActiveNotify object read from the response's top-level "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class DisabledActiveNotify(
    @Json(name = "data")
    val data: ResDisabledActiveNotify
)
