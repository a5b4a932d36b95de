/*
 * Callback for a tapped invoice balance row, passing the view and its Balances.
 */
package com.talbevia.sadm.invoices

import android.view.View

import com.talbevia.sadm.network.Balances

interface RecyclerViewMyInvoiceClickListener {
    fun onRecyclerViewItemClick(view: View, amount: Balances)
}
