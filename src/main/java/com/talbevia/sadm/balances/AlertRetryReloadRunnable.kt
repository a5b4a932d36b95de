/*
 * Requests the balances again for the fragment's email with the stored token, skipping when email
 * is null.
 */
package com.talbevia.sadm.balances

class AlertRetryReloadRunnable(
    private val fragment: MyBalanceFragment
) : Runnable {
    override fun run() {
        fragment.userEmail?.let {
            fragment.ViewModel.getBalances_Sap(
                it,
                fragment.sharedPreference.getValueString("token").toString()
            )
        }
    }
}
