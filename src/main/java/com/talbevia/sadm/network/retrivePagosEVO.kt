/*
 * Maps one flat JSON object to Kotlin properties through Moshi's @Json key names, with no logic of
 * its own. Each of the 23 properties is a read-only val: 21 are non-null Strings and two are
 * Booleans. Date-like values such as ValueDate stay as unparsed text.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Only Email has a property name that differs from its JSON key, "email". Every other key repeats
 * its property name, so the annotations keep the wire keys fixed if a property is renamed. No
 * property is nullable or has a default, so every field must be given when the object is built.
 */
data class retrivePagosEVO(
    @Json(name = "order") val order: String,
    @Json(name = "transaction") val transaction: String,
    @Json(name = "v_nis_rad") val v_nis_rad: String,
    @Json(name = "v_sec_rec") val v_sec_rec: String,
    @Json(name = "v_f_fact") val v_f_fact: String,
    @Json(name = "v_sec_nis") val v_sec_nis: String,
    @Json(name = "v_f_vcto") val v_f_vcto: String,
    @Json(name ="v_referencia")val v_referencia: String,
    @Json(name = "email")val Email: String,
    @Json(name = "P_Direccion")val P_Direccion:String,
    @Json(name ="IDMessageHeader")val IDMessageHeader:String,
    @Json(name ="DateCreationMessageHeader")val DateCreationMessageHeader:String,
    @Json(name ="CashPointReferenceID")val CashPointReferenceID:String,
    @Json(name = "CashPointOfficeReferenceID")val CashPointOfficeReferenceID:String,
    @Json(name = "CashPointPaymentGroupReferenceID")val CashPointPaymentGroupReferenceID:String,
    @Json(name = "PaymentTransactionID")val PaymentTransactionID:String,
    @Json(name = "ValueDate")val ValueDate:String,
    @Json(name = "OnAccountIndicator")val OnAccountIndicator:Boolean,
    @Json(name = "OutgoingPayment")val OutgoingPayment:Boolean,
    @Json(name = "InternalID")val InternalID:String,
    @Json(name = "DebtorInternalID")val DebtorInternalID:String,
    @Json(name = "ContractAccountReferenceID")val ContractAccountReferenceID:String,
    @Json(name = "ContractReferenceID")val ContractReferenceID:String
)
