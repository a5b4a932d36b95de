/*
 * Posted on success; closes the loading dialog if one was supplied.
 */
package com.talbevia.sadm.accounts

class SuccessDismissRunnable(val owner: RegistrationStatusObserver): Runnable {
    override fun run() {
        owner.loadingDialog?.dimisisDialog()
    }
}
