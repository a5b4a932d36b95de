/*
 * Holds top-level mutable mes_anter, reachable from Java through class MyInvoiceDetailAdapterKt.
 */
@file:JvmName("MyInvoiceDetailAdapterKt")

package com.talbevia.sadm.invoices

var mes_anter:String = ""
