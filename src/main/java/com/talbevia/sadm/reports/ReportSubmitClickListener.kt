/*
 * Handles the submit button. It ignores clicks that come less than a second after the last
 * accepted one. Otherwise it schedules the form validation and submission to run one second later.
 * typeNir decides the path: the NIR form is checked with ValidFormCompleteNir and sent as type 2,
 * and any other case is checked with ValidFormComplete and sent as type 1. When applyPhoto is
 * true, at least one image in ImagenReportList is required. Token validation is requested right
 * away on the click, so it is issued before the delayed submit runs.
 */
package com.talbevia.sadm.reports

import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import com.talbevia.sadm.helpers.LoadingDialog

internal class ReportSubmitClickListener (
    private val fragment: CreateReportFormFragment,
    private val loadingDialog: LoadingDialog?
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - fragment.mLastClickTime < 1000) {
            return
        } else {
            // Only accepted clicks update the timestamp, so rapid taps are measured from the last
            // click that went through.
            fragment.mLastClickTime = SystemClock.elapsedRealtime()
        }

        // The no-argument Handler uses the current thread's looper, which is the main thread for a
        // click callback. The block runs after 1000 ms.
        Handler().postDelayed({
            // Skip the submit logic if the screen's view is gone (detached, or left on the back stack).
            if (fragment.view == null) return@postDelayed
            // A null typeNir falls through to the address form.
            if (fragment.ViewModel.typeNir.value == true) {
                if (fragment.ValidFormCompleteNir()) {
                    // A null applyPhoto counts as false, so no image is required.
                    if (fragment.ViewModel.applyPhoto.value == true) {
                        //FORM NIR - IMAGENES
                        if (fragment.ImagenReportList.size > 0) {

                            //Insercion de datos del usuario aqui
                            val tokenActual: String = fragment.sharedPreference.getValueString("token").toString()


                            //es tipo nir = 2
                            fragment.ViewModel.registrationReport(
                                fragment.userEmail,
                                tokenActual,
                                2
                            )
                            // InsertReportStatusObserver dismisses this dialog on its failure
                            // paths.
                            loadingDialog?.startLoadingDialog()
                        } else {
                            //MODAL DE IMAGEN REQUERIDA
                            fragment.showAlerDialogRequireImagen()
                        }
                    } else {
                        //SOLO FORM NIR//ELSE - DEFAULT
                        //Insercion de datos del usuario aqui
                        val tokenActual: String = fragment.sharedPreference.getValueString("token").toString()
                        //es tipo nir = 2
                        fragment.ViewModel.registrationReport(
                            fragment.userEmail,
                            tokenActual,
                            2
                        )
                        loadingDialog?.startLoadingDialog()
                    }

                } else {
                    // An invalid form only shows this toast and sends no request.
                    Toast.makeText(
                        fragment.activity,
                        "Corrobora que tus datos sean correctos",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else { //ELSE DE NIR (FORM ADDRESS)

                // This is the address form, which is submitted as type 1.
                if (fragment.ValidFormComplete()) {

                    //PHOTO
                    if (fragment.ViewModel.applyPhoto.value == true) {
                        //FORM COMPLETE - IMAGENES
                        if (fragment.ImagenReportList.size > 0) {

                            //Insercion de datos del usuario aqui
                            val tokenActual: String = fragment.sharedPreference.getValueString("token").toString()

                            //es tipo nir = 1
                            fragment.ViewModel.registrationReport(
                                fragment.userEmail,
                                tokenActual,
                                1
                            )
                            // The dialog starts only after the request is made. It never starts
                            // when an image is missing or the form is invalid.
                            loadingDialog?.startLoadingDialog()

                        } else {
                            //MODAL DE IMAGEN REQUERIDA
                            fragment.showAlerDialogRequireImagen()
                        }

                    } else {
                        //SOLO FROM COMPLETE
                        //Insercion de datos del usuario aqui
                        val tokenActual: String = fragment.sharedPreference.getValueString("token").toString()
                        //es tipo nir = 1
                        fragment.ViewModel.registrationReport(
                            fragment.userEmail,
                            tokenActual,
                            1
                        )
                        loadingDialog?.startLoadingDialog()
                    }

                } else {
                    Toast.makeText(
                        fragment.activity,
                        "Corrobora que tus datos sean correctos",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


        }, 1000)

        //VALIDATE TOKEN
        if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash != null) {
            // All three values must be non-null for validation to run. userToken is only checked;
            // the token actually sent is read from shared preferences.
            fragment.ViewModel.validateTokenUser(
                fragment.userEmail!!,
                fragment.userPassHash!!,
                fragment.sharedPreference.getValueString("token").toString()
            )
        }

    }

}
