/*
 * Supplies RegisterNirViewModel with the preview_home string, which a default factory could not
 * pass, and rejects any other requested class.
 */
package com.talbevia.sadm.balances

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RegisterNirViewModelFactory(
    private val preview_home: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes only when the requested class is RegisterNirViewModel or a
        // supertype of it, which makes the unchecked cast hold.
        if (modelClass.isAssignableFrom(RegisterNirViewModel::class.java)) {
            return RegisterNirViewModel(preview_home) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
