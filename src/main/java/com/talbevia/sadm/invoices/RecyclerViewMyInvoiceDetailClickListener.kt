/*
 * Callback for a tapped invoice detail row, passing the view and its InvoicesLink.
 */
package com.talbevia.sadm.invoices

import android.view.View

import com.talbevia.sadm.network.InvoicesLink

interface RecyclerViewMyInvoiceDetailClickListener {
    fun onRecyclerViewItemClick(view: View, invoice: InvoicesLink)
}
