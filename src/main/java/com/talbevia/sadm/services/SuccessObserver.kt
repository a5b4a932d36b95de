/*
 * For each success flag it builds an EmailStatusObserver holding that flag. It observes the email
 * status with that observer for the fragment's view lifecycle. An active lifecycle may deliver the
 * current message to it at once.
 */
package com.talbevia.sadm.services

import androidx.lifecycle.Observer
import com.talbevia.sadm.helpers.LoadingDialog

class SuccessObserver(
    val fragment: MyServicesFragment,
    val loadingDialog: LoadingDialog?,
) : Observer<Boolean> {
    private var emailStatusObserver: EmailStatusObserver? = null

    override fun onChanged(it: Boolean?) {
        // Each success value replaces the observer that keeps that value for the email status.
        emailStatusObserver?.let { old ->
            fragment.ViewModel.statusMessageSendEmail.removeObserver(old)
        }
        val observer = EmailStatusObserver(this, it)
        emailStatusObserver = observer
        fragment.ViewModel.statusMessageSendEmail.observe(
            fragment.viewLifecycleOwner,
            observer
        )
    }
}
