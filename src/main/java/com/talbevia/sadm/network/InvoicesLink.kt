/*
 * Three String fields that Moshi reads from the JSON keys TO_CHAR, PDF and XML.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class InvoicesLink(
    @Json(name = "TO_CHAR") val char: String,
    @Json(name = "PDF") val pdf_link: String,
    @Json(name = "XML") val xml_link: String,
)
