/*
 * Posted on failure; closes the loading dialog, and does nothing when it is null.
 */
package com.talbevia.sadm.accounts

class ErrorDismissRunnable(val owner: RegistrationStatusObserver): Runnable {
    override fun run() {
        owner.loadingDialog?.dimisisDialog()
    }
}
