/*
 * Dialog button handler, whatever button was pressed. It schedules a balance reload one second
 * later, then requests token revalidation when email, token and password hash are all set.
 */
package com.talbevia.sadm.balances

import android.content.DialogInterface
import android.os.Handler

class DialogRetryListener(
    private val fragment: MyBalanceFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        Handler().postDelayed(AlertRetryReloadRunnable(fragment), 1000)

        if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash != null) {
            fragment.ViewModel.validateTokenUser(
                fragment.userEmail!!,
                fragment.userPassHash!!,
                fragment.sharedPreference.getValueString("token").toString()
            )
        }
    }
}
