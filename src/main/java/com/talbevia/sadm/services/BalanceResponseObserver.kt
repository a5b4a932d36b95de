/*
 * Switches the fragment between its error views and the balance list, based on the Boolean result
 * of the balance request. On true it dismisses the loading dialog and shows only the list. On
 * false it posts one more balance request to run a second later. If email, token and pass hash are
 * all set, it also asks the view model to revalidate the token straight away. The delayed request
 * reads the stored token only when it runs.
 */
package com.talbevia.sadm.services

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.talbevia.sadm.helpers.LoadingDialog

class BalanceResponseObserver(
    val fragment: MyServicesFragment,
    val loadingDialog: LoadingDialog?,
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // The value must be non-null: a null emission throws here instead of taking either branch.
        if (it!!) {
            loadingDialog?.dimisisDialog()
            fragment.binding.apply {
                viewError.visibility = View.INVISIBLE
                imgTuberia.visibility = View.INVISIBLE
                textViewError.visibility = View.INVISIBLE
                textViewError2.visibility = View.INVISIBLE
                buttonAgain.visibility = View.INVISIBLE
                balanceList.visibility = View.VISIBLE
            }
        } else {
            loadingDialog?.dimisisDialog()
            // Expired token: revalidate the user and request the balances again
            if (fragment.ViewModel.statusMessageBalance.value == "Failure: HTTP 401 Unauthorized") {
                Handler().postDelayed(UnauthorizedRetryRunnable(this), 1000)
                if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash != null) {
                    fragment.ViewModel.validateTokenUser(
                        fragment.userEmail!!,
                        fragment.userPassHash!!,
                        fragment.sharedPreference.getValueString("token").toString()
                    )
                }
            } else {
                loadingDialog?.dimisisDialog()
                Handler().postDelayed(OtherErrorRetryRunnable(this), 1000L)
                if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash != null) {
                    fragment.ViewModel.validateTokenUser(
                        fragment.userEmail!!,
                        fragment.userPassHash!!,
                        fragment.sharedPreference.getValueString("token").toString()
                    )
                }
            }
        }
    }
}
