/*
 * Posted by the status observer on failure; shows the fragment's error dialog.
 */
package com.talbevia.sadm.accounts

class ErrorAlertRunnable(val owner: RegistrationStatusObserver): Runnable {
    override fun run() {
        owner.fragment.showAlerDialogError()
    }
}
