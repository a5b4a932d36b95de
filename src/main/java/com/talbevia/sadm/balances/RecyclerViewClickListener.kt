/*
 * A list row uses this callback to report a click together with its balance and checkbox.
 */
package com.talbevia.sadm.balances

import android.view.View
import android.widget.CheckBox

import com.talbevia.sadm.network.Balances

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, amount: Balances, element: CheckBox)
}
