/*
 * Moshi wrapper that reads the "data" key into a ResponseRegisterContratoSap.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseRegisterContrato(
    @Json(name = "data") val data : ResponseRegisterContratoSap
)
