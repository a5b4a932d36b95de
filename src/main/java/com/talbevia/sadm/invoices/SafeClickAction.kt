/*
 * Wraps a View callback as a function object that forwards each call unchanged.
 */
package com.talbevia.sadm.invoices

import android.view.View

class SafeClickAction(private val onSafeClick: (View) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onSafeClick(view)
    }
}
