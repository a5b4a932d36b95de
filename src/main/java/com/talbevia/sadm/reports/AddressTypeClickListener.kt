/*
 * Switches the report form to the address variant when its button is clicked. It puts the address
 * view into the form container, restyles the address and NIR buttons, sets up the municipality
 * search, and wires four text fields so each edit is copied into the view model. At the end it
 * marks the address type as chosen and runs CompleteForm once. The field lookups only succeed
 * because view_address is added to itemsLayout before they run.
 */
package com.talbevia.sadm.reports

import android.graphics.Color
import android.view.View
import android.widget.EditText

import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R

internal class AddressTypeClickListener(private val fragment: CreateReportFormFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.itemsLayout.removeAllViews()
        fragment.itemsLayout.addView(fragment.view_address)
        fragment.binding.btnAddress.setTextColor(Color.parseColor("#FFFFFF"))
        fragment.binding.btnAddress.setBackgroundColor(Color.parseColor("#2668FF"))
        fragment.binding.btnNir.setBackgroundColor(Color.parseColor("#76869E"))
        fragment.binding.btnNir.setBackgroundResource(R.drawable.btn_blur)
        fragment.binding.btnNir.setTextColor(Color.parseColor("#0C3379"))
        // municipiosSearcheable must already be set when the button is clicked, because the
        // non-null assertion throws if it is still null.
        fragment.initializeUIMunicipios(fragment.itemsLayout, fragment.municipiosSearcheable!!)

        //FULL_Complete Address
        val inputPostalCode: EditText = fragment.itemsLayout.findViewById(R.id.input_postal_code)
        inputPostalCode.onTextChanged {
            fragment.ViewModel.postal_code_report.value = it
        }
        val inputNumIE: EditText = fragment.itemsLayout.findViewById(R.id.input_numE)
        inputNumIE.onTextChanged {
            fragment.ViewModel.numE_report.value = it
        }
        val inputNumNI: EditText = fragment.itemsLayout.findViewById(R.id.input_numI)
        inputNumNI.onTextChanged {
            fragment.ViewModel.numI_report.value = it
        }
        // The street field is the only one of the four that re-runs CompleteForm on every edit.
        // The other three only store their text.
        val inputStreet: EditText = fragment.itemsLayout.findViewById(R.id.input_street_address)
        inputStreet.onTextChanged {
            fragment.ViewModel.referencia_address.value = it
            fragment.CompleteForm()
        }

        // ReportSubmitClickListener reads these two flags to choose between the address form (type
        // 1) and the NIR form (type 2).
        fragment.ViewModel.typeAddress.value = true
        fragment.ViewModel.typeNir.value = false
        fragment.CompleteForm()

    }
}
