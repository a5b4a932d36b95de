package com.talbevia.sadm.accounts

import android.os.Handler

import androidx.lifecycle.Observer

import com.talbevia.sadm.helpers.LoadingDialog

/**
 * Listens for the result of sending the user data.
 *
 * Depending on whether the attempt was successful, dismisses the spinner and
 * displays an appropriate alert dialog to the user.
 */
class RegistrationStatusObserver(val fragment: MyDataFragment, val loadingDialog: LoadingDialog?) : Observer<Boolean> {

    override fun onChanged(status: Boolean) {

        if (status) {
            /*
             * A successful transmission dismisses the spinner and shows the
             * success dialog.
             */
            Handler().postDelayed(SuccessDismissRunnable(this), 1000)
            // Both runnables share the one-second delay and are posted in this order, so the
            // spinner is dismissed before the alert appears.
            Handler().postDelayed(SuccessAlertRunnable(this), 1000)
        } else {
            /*
             * Something went wrong! Dismiss the spinner and show the error dialog.
             */
            Handler().postDelayed(ErrorDismissRunnable(this), 1000)
            // Same ordering as the success branch: dismiss first, then the error alert.
            Handler().postDelayed(ErrorAlertRunnable(this), 1000)
        }
    }
}
