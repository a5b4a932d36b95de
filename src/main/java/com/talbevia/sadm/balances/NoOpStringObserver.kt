/*
 * An observer that accepts String updates and ignores every value.
 */
package com.talbevia.sadm.balances

import androidx.lifecycle.Observer

internal object NoOpStringObserver : Observer<String> {
        override fun onChanged(value: String?) {
            // No-op
        }
    }
