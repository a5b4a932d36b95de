/*
 * After a one-second delay, consults the fragment's selected invoice link with the chart value's
 * string form, or shows an alert when no link is set; either way selectInvoice ends false.
 */
package com.talbevia.sadm.invoices

import android.os.Handler
import android.view.View

class ConsultClickListener(private val fragment:MyInvoiceDetailFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val handler = Handler()
        handler.postDelayed({
            if(fragment.linkInvoice!=""){
                fragment.ConsultInvoice(fragment.linkInvoice,fragment.ViewModel.to_chart_value.value.toString())
                fragment.selectInvoice=false
                // Clearing the link means a second click without a new selection gets the alert.
                fragment.linkInvoice=""
            }else{
                fragment.selectInvoice=false
                fragment.showAlerDialogDepend("Selecciona un recibo para ser consultado")
            }

        }, 1000)

    }
}
