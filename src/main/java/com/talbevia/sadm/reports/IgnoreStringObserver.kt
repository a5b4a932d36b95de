/*
 * Observer for String LiveData whose onChanged ignores every value.
 */
package com.talbevia.sadm.reports

import androidx.lifecycle.Observer

internal object IgnoreStringObserver : Observer<String> {
    override fun onChanged(value: String?) {
    }
}
