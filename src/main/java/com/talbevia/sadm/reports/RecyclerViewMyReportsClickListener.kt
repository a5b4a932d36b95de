/*
 * Callback for a tapped report row, given the row's view and its ResponseOrdenes.
 */
package com.talbevia.sadm.reports

import android.view.View
import com.talbevia.sadm.network.ResponseOrdenes

interface RecyclerViewMyReportsClickListener {
    fun onRecyclerViewItemClick(view: View, report: ResponseOrdenes)
}
