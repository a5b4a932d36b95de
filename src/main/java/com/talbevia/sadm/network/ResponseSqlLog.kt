/*
 * Moshi model whose "data" key holds a single ResponseSqlLogPagos object rather than a list.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSqlLog(
    @Json(name = "data") val data: ResponseSqlLogPagos
)
