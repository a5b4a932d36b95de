/*
 * Moshi wrapper whose "data" key decodes into a DataRegisterTokenFCM object.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseDataRegisterTokenFCM(
    @Json(name = "data") val data: DataRegisterTokenFCM
)
