/*
 * JSON body pairing a non-null Contrato with a non-null Correo string.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class RequestdeleteC(
    @Json(name = "Contrato") val Contrato: String,
    @Json(name = "Correo") val Correo: String
)
