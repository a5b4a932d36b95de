/*
 * Wraps a single non-null EVOResponseSession under the JSON data key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResCreateSession(
    @Json(name = "data") val data: EVOResponseSession
)
