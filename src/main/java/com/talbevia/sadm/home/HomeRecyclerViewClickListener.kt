/*
 * Callback through which balance list items report taps on their views.
 */
package com.talbevia.sadm.home

import android.view.View
import com.talbevia.sadm.network.Balances

interface HomeRecyclerViewClickListener {
        fun onRecyclerViewItemClick(view: View, amount: Balances)
}
