package com.talbevia.sadm.balances

import androidx.lifecycle.Observer
import com.talbevia.sadm.helpers.LoadingDialog

class EmailStatusObserver(
    private val fragment: MyBalanceFragment,
    private val loadingDialog: LoadingDialog?
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // Adds a new message observer on each flag change, capturing that flag value.
        fragment.ViewModel.statusMessageSendEmail.observe(
            fragment.viewLifecycleOwner,
            EmailStatusMessageObserver(fragment, loadingDialog, it)
        )
    }
}
