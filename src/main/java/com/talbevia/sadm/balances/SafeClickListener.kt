package com.talbevia.sadm.balances

import android.view.View

/**
 * Forwards every click unchanged to onSafeClick. No delay or repeat filtering is applied here.
 */
internal class SafeClickListener(
        private val onSafeClick: (View) -> Unit
    ) : (View) -> Unit {
        override fun invoke(it: View) {
            onSafeClick(it)
        }
    }
