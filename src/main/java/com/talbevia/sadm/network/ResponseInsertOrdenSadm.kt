/*
 * Holds an insert reply: its integer folio plus two descriptive strings mapped from snake_case
 * JSON keys.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseInsertOrdenSadm(
    @Json(name = "folio")
    val folio: Int,
    @Json(name="desc_reporte")
    val desc_reporte: String,
    @Json(name = "desc_estatus")
    val desc_estatus: String
)
