/*
 * Watches the send-email success flag and keeps at most one message observer attached, rebuilt for
 * each flag value.
 */
package com.talbevia.sadm.balances

import androidx.lifecycle.Observer
import com.talbevia.sadm.helpers.LoadingDialog

class EmailStatusObserver(
    private val fragment: MyBalanceFragment,
    private val loadingDialog: LoadingDialog?
) : Observer<Boolean> {
    /**
     * Kept so the previous observer can be detached before its replacement registers. Otherwise,
     * observers holding stale flags would each react to every message.
     */
    private var messageObserver: EmailStatusMessageObserver? = null

    override fun onChanged(it: Boolean?) {
        // Replaces the message observer on each flag change, capturing that flag value.
        messageObserver?.let { old -> fragment.ViewModel.statusMessageSendEmail.removeObserver(old) }
        val observer = EmailStatusMessageObserver(fragment, loadingDialog, it)
        messageObserver = observer
        fragment.ViewModel.statusMessageSendEmail.observe(
            fragment.viewLifecycleOwner,
            observer
        )
    }
}
