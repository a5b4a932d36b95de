package com.talbevia.sadm.balances

import androidx.lifecycle.Observer

import com.talbevia.sadm.helpers.LoadingDialog

/**
 * Each Boolean emission replaces the status-message observer, tied to the fragment's view
 * lifecycle and carrying that emission's value.
 */
internal class SendEmailObserver(
        val fragment: BalanceDetailFragment, val loadingDialog: LoadingDialog?
    ) : Observer<Boolean> {
        override fun onChanged(status: Boolean?) {
            fragment.ViewModel.statusMessageSendEmail.removeObservers(fragment.viewLifecycleOwner)
            fragment.ViewModel.statusMessageSendEmail.observe(
                fragment.viewLifecycleOwner, SendEmailStatusObserver(this, status))
        }
    }
