/*
 * Carries a Contrato with two independent Boolean flags, EnvioCorreo and EnvioDomicilio, all
 * non-null.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class RequestViasEnvioFacturas(
    @Json(name = "Contrato") val Contrato: String,
    @Json(name = "EnvioCorreo") val EnvioCorreo: Boolean,
    @Json(name = "EnvioDomicilio") val EnvioDomicilio: Boolean
)
