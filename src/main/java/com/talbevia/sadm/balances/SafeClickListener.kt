package com.talbevia.sadm.balances

import android.view.View

/**
 * Forwards every click unchanged to onSafeClick. No delay or repeat filtering is applied here.
 * Forwards every click unchanged to the wrapped function; nothing is filtered.
 */
class SafeClickListener(private val onSafeClick: (View) -> Unit) : (View) -> Unit {
    override fun invoke(it: View) {
        onSafeClick.invoke(it)
    }
}
