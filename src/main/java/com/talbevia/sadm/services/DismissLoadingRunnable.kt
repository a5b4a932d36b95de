/*
 * Dismisses the delete listener's loading dialog when the one-second delay posted there expires.
 */
package com.talbevia.sadm.services

class DismissLoadingRunnable(private val listener: DeleteNirClickListener) : Runnable {
    override fun run() {
        listener.loadingDialog?.dimisisDialog()
    }
}
