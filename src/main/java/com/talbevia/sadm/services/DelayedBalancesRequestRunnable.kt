/*
 * Requests balances for the fragment's email with the token read from preferences when it runs;
 * nothing is requested if the email is null.
 */
package com.talbevia.sadm.services

class DelayedBalancesRequestRunnable(private val click: OnViewCreatedClick) : Runnable {
    override fun run() {
        click.fragment.userEmail?.let {
            click.fragment.ViewModel.getBalances_Sap(
                it,
                click.fragment.sharedPreference.getValueString("token").toString()
            )
        }
    }
}
