package com.talbevia.sadm.accounts

import androidx.lifecycle.Observer

/**
 * A no-op [Observer] implementation. It doesn't do anything.
 */
object EmptyStringObserver : Observer<String> {
    /**
     * Ignores every value, null included, so observing through it has no visible effect.
     */
    override fun onChanged(t: String?) {
        // no-op
    }
}
