/*
 * Moshi wrapper that decodes the "data" key into a ResDataEVO, or into null when the key is absent
 * or null.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResStatusEVO(
    @Json(name = "data") val data: ResDataEVO?
)
