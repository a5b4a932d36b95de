/*
 * Holds a payment result as nullable strings: status, message, cash point office and cash point
 * IDs, amount, value date and a document number. Keys that are absent or null leave the property
 * null, and the amount and date stay unparsed text.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class DataResPaymentSap(
    @Json(name = "statusField")
    val statusField: String?,
    @Json(name = "messageField")
    val messageField: String?,
    @Json(name = "cashPointOfficeIDField")
    val cashPointOfficeIDField: String?,
    @Json(name = "cashPointIDField")
    val cashPointIDField: String?,
    @Json(name = "amountField")
    val amountField: String?,
    @Json(name = "valueDateField")
    val valueDateField: String?,
    @Json(name = "doc_SapField")
    val doc_SapField: String?
)
