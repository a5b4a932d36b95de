/*
 * Turns the balance-request outcome flag into screen state. True hides every error view and shows
 * the balance list. False posts a balance reload 1000 ms later on the current thread's looper and
 * then asks for token revalidation. Both branches dismiss the loading dialog first. The reload is
 * tied only to the delay, not to validation finishing.
 */
package com.talbevia.sadm.balances

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.talbevia.sadm.helpers.LoadingDialog

class BalanceResponseObserver(
    private val fragment: MyBalanceFragment,
    private val loadingDialog: LoadingDialog?
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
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
            val statusMessage = fragment.ViewModel.statusMessageBalance.value

            // Only this exact text takes the 401 path; any other status text, including null,
            // takes the else branch.
            if (statusMessage == "Failure: HTTP 401 Unauthorized") {
                // Reload the balances shortly after revalidating the user's token
                Handler().postDelayed(RetryAfter401Runnable(fragment), 1000)

                // All three fields must be non-null, yet the token sent is the one read from
                // shared preferences, not userToken.
                if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash != null) {
                    fragment.ViewModel.validateTokenUser(
                        fragment.userEmail!!,
                        fragment.userPassHash!!,
                        fragment.sharedPreference.getValueString("token").toString()
                    )
                }
            } else {
                loadingDialog?.dimisisDialog()
                Handler().postDelayed(RetryAfterErrorRunnable(fragment), 1000)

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
