/*
 * Holds one payment record that Moshi can turn into JSON and back, with each property bound
 * through its @Json annotation to a key spelled exactly like the property name.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The amount and value date are kept as strings, so no number or date parsing happens here; only
 * OnAccountIndicator and OutgoingPayment are booleans, and every property is non-null, so building
 * one needs every value.
 */
data class insertPaymentSap(

    @Json(name = "IDMessageHeader")             val IDMessageHeader: String,
    @Json(name = "DateCreationMessageHeader")   val DateCreationMessageHeader: String,
    @Json(name = "CashPointReferenceID")        val CashPointReferenceID: String,
    @Json(name = "CashPointOfficeReferenceID")  val CashPointOfficeReferenceID: String,
    @Json(name = "CashPointPaymentGroupReferenceID") val CashPointPaymentGroupReferenceID: String,
    @Json(name = "PaymentTransactionID")        val PaymentTransactionID: String,
    @Json(name = "PaymentAmount")               val PaymentAmount: String,
    @Json(name = "ValueDate")                   val ValueDate: String,
    @Json(name = "OnAccountIndicator")          val OnAccountIndicator: Boolean,
    @Json(name = "OutgoingPayment")             val OutgoingPayment: Boolean,
    @Json(name = "InternalID")                  val InternalID: String,
    @Json(name = "DebtorInternalID")            val DebtorInternalID: String,
    @Json(name = "ContractAccountReferenceID")  val ContractAccountReferenceID: String,
    @Json(name = "ContractReferenceID")         val ContractReferenceID: String
)
