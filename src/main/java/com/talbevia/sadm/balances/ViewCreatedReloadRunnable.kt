/*
 * Reloads the balances for the fragment's email using the stored token; a null email means no
 * request.
 */
package com.talbevia.sadm.balances

class ViewCreatedReloadRunnable(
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
