/*
 * Holds a single report status, read as a string from "e_ESTATUSField".
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseReport(
    @Json(name = "e_ESTATUSField")  val reportEstatus: String
    )
