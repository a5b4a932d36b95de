/*
 * Wraps a click lambda and passes each view straight to it, adding nothing else.
 */
package com.talbevia.sadm.services

import android.view.View

class SafeClickListener (
    private val onSafeClick: (View) -> Unit,
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        onSafeClick(p1)
    }
}
