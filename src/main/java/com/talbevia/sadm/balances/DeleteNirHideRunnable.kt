/*
 * Dismisses the loading dialog held by the given delete listener.
 */
package com.talbevia.sadm.balances

class DeleteNirHideRunnable(
    private val listener: DeleteNirClickListener
) : Runnable {
    override fun run() {
        listener.loadingDialog?.dimisisDialog()
    }
}
