/*
 * Posted by the status observer on success; shows the fragment's success dialog.
 */
package com.talbevia.sadm.accounts

class SuccessAlertRunnable(val owner: RegistrationStatusObserver): Runnable {
    override fun run() {
        owner.fragment.showAlerDialog()
    }

}
