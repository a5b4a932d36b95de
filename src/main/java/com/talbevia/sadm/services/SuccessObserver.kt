package com.talbevia.sadm.services

import androidx.lifecycle.Observer
import com.talbevia.sadm.helpers.LoadingDialog

class SuccessObserver(
    val fragment: MyServicesFragment,
    val loadingDialog: LoadingDialog?,
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // Each success value adds an observer that keeps that value for the email status.
        fragment.ViewModel.statusMessageSendEmail.observe(
            fragment.viewLifecycleOwner,
            EmailStatusObserver(this, it)
        )
    }
}
