/*
 * Binds InvoicesLink items into RadioAdapter rows and reports row views to one
 * RecyclerViewMyInvoiceDetailClickListener. The listener receives the view involved, so it can
 * tell the actions apart: textView103 on every bind, the radio button when it becomes checked, and
 * either download button on click.
 */
package com.talbevia.sadm.invoices

import android.util.Log
import com.talbevia.sadm.network.InvoicesLink

class MyInvoiceDetailAdapter(Invoice: List<InvoicesLink>, private val listener: RecyclerViewMyInvoiceDetailClickListener) : RadioAdapter<InvoicesLink?>(Invoice) {
    private val Invoice: List<InvoicesLink>
    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        Log.i("jdoe-dev-fact", "******+facturas********$Invoice**********")
        holder.binding.labelPeriod.text = Invoice[position].pdf_link
        // The split result is not used
        val pdfLink = Invoice[position].pdf_link
        Invoice[position].char
        pdfLink.split("=")
        holder.binding.invoice = Invoice[position]
        holder.binding.textView103.text = Invoice[position].char
        // Runs on every bind, including rebinds while scrolling, so the listener hears of each
        // bound item without any user action.
        listener.onRecyclerViewItemClick(holder.binding.textView103, Invoice[position])

        // Only a change to checked is reported; unchecking reports nothing.
        holder.binding.radioButtonInvoice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                listener.onRecyclerViewItemClick(
                    holder.binding.radioButtonInvoice,
                    Invoice[position]
                )
            }
        }
        // This later write wins, so labelPeriod shows char rather than the pdf_link set above.
        holder.binding.labelPeriod.text = Invoice[position].char
        holder.binding.downloadInvoice.setOnClickListener { listener.onRecyclerViewItemClick(holder.binding.downloadInvoice, Invoice[position]) }
        holder.binding.downloadInvoiceXml.setOnClickListener { listener.onRecyclerViewItemClick(holder.binding.downloadInvoiceXml, Invoice[position]) }
    }

    init {
        this.Invoice = Invoice
    }

    class MyData(Text: String) {
        var Selected = false
        var Text: String

        init {
            this.Text = Text
        }
    }
}
