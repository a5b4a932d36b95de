/*
 * Repeats the balance request after a 401, a second after token revalidation was requested, with
 * the token read when it runs; it does nothing if the email is null.
 */
package com.talbevia.sadm.services

class UnauthorizedRetryRunnable(private val observer: BalanceResponseObserver) : Runnable {
    override fun run() {
        observer.fragment.userEmail?.let {
            observer.fragment.ViewModel.getBalances_Sap(
                it,
                observer.fragment.sharedPreference.getValueString("token").toString()
            )
        }
    }
}
