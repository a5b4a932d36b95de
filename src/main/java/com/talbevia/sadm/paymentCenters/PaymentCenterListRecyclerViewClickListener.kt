/*
 * Callback through which list rows report the clicked view and its office.
 */
package com.talbevia.sadm.paymentCenters

import android.view.View
import com.talbevia.sadm.network.Oficina

interface PaymentCenterListRecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, oficina: Oficina)
}
