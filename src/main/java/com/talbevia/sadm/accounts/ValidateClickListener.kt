package com.talbevia.sadm.accounts

import android.os.Handler
import android.view.View

import com.talbevia.sadm.helpers.LoadingDialog

/**
 * Listens for taps on the save button, validates the user's token and, after a
 * short delay, checks the form and sends the user data.
 */
class ValidateClickListener(val fragment: MyDataFragment, val loadingDialog: LoadingDialog?) : View.OnClickListener {

    override fun onClick(view: View) {
        /*
        * The form is checked and the data sent to the server after a one second pause.
        */
        Handler().postDelayed(ValidateRunnable(this), 1000)

        // Runs at once, ahead of the delayed form check; skipped unless email, hash and token are
        // set, yet sends the stored preference token rather than userToken.
        if(fragment.userEmail != null && fragment.userPassHash != null && fragment.userToken != null){
            fragment.ViewModel.validateTokenUser(fragment.userEmail!!, fragment.userPassHash!!, fragment.sharedPreference.getValueString(
                "token").toString())
        }
    }

}
