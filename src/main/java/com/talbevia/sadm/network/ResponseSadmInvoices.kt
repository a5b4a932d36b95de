/*
 * Moshi model that unwraps the JSON "data" array into a list of InvoicesLink.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadmInvoices(
    @Json(name = "data") val data: List<InvoicesLink>
)
