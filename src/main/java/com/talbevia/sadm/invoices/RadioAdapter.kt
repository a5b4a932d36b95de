/*
 * A generic single-choice RecyclerView adapter in which each row is inflated from
 * item_my_invoice_detail and shows a radio button. The item list is used only for its size. The
 * chosen row is kept in selectedPosition. A tap on a row or its button stores that row's position
 * and rebinds every row, so only the matching row stays checked.
 */
package com.talbevia.sadm.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.ItemMyInvoiceDetailBinding

abstract class RadioAdapter<T>(private val items: List<T>) : RecyclerView.Adapter<RadioAdapter<T>.RadioViewHolder>() {

    private  var invoice_show = 0

    /**
     * The size is fixed when the adapter is built, so the row count does not follow later changes
     * to the list.
     */
    private val size_invoices =(items.size)

    /**
     * -1 matches no row, so nothing is checked until the first tap.
     */
    private var selectedPosition = -1

    /**
     * Both branches return the full size and record it in invoice_show. For example, 5 items give
     * 5 rows.
     */
    fun getCount(): Int {
        if (size_invoices > 3) {
            invoice_show = size_invoices
            return size_invoices

        } else {
            invoice_show = size_invoices
            return size_invoices
        }
    }
    override fun getItemCount(): Int {
        return getCount()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioAdapter<T>.RadioViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemMyInvoiceDetailBinding>(layoutInflater, R.layout.item_my_invoice_detail, parent, false)
        return RadioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RadioAdapter<T>.RadioViewHolder, position: Int) {
        val binding = holder.binding
        val radioButton = binding.radioButtonInvoice
        // Binding sets the check state both ways, which clears the radio button on recycled views.
        radioButton.isChecked = position == selectedPosition
    }

    inner class RadioViewHolder(val binding: ItemMyInvoiceDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        // Click handler: marks this row as the selected one
        private val clickHandler = { view: View ->
            selectedPosition = adapterPosition
            notifyDataSetChanged()
        }

        /**
         * The root and the radio button share one handler, so tapping either one selects the row.
         * notifyDataSetChanged then unchecks the row selected before.
         */
        init {
            binding.root.setOnClickListener(clickHandler)
            binding.radioButtonInvoice.setOnClickListener(clickHandler)
        }
    }
    inner class MyInvoiceDetailViewHolder(val recyclerViewMyInvoiceDetailBinding:
                                    ItemMyInvoiceDetailBinding):RecyclerView.ViewHolder(recyclerViewMyInvoiceDetailBinding.root)
}
