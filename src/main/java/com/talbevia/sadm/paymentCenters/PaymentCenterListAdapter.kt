/*
 * Shows a list of Oficina in a RecyclerView, one card per entry, using the same item layout as
 * ItemCenterPaymentFragment. Each bind sets the Oficina on the card's binding and rewrites its
 * opening hours from HH:mm:ss to HH:mm for the hours text. It also makes the web-site icon report
 * the tapped Oficina to the listener. The adapter keeps the list exactly as given and never
 * changes it.
 */
package com.talbevia.sadm.paymentCenters

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentItemCenterPaymentBinding
import com.talbevia.sadm.network.Oficina

class PaymentCenterListAdapter(
    private val OficinasParam: List<Oficina>,
    private val listener: PaymentCenterListRecyclerViewClickListener
) : RecyclerView.Adapter<PaymentCenterListAdapter.PaymentCenterListViewHolder>() {

    /**
     * There is one card per list entry, so an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return OficinasParam.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentCenterListViewHolder {
        // The generic inflate result is cast to the concrete binding so the holder can reach the
        // oficina variable and the named views.
        val recyclerPaymentCenterListBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.fragment_item_center_payment,
            parent,
            false
        ) as FragmentItemCenterPaymentBinding
        return PaymentCenterListViewHolder(recyclerPaymentCenterListBinding)
    }

    override fun onBindViewHolder(holder: PaymentCenterListAdapter.PaymentCenterListViewHolder, position: Int) {
        var horaInicio: String? = OficinasParam[position].horaInicio
        var horaFinal: String? = OficinasParam[position].horaFinal
        // For example, horaInicio "08:30:00" and horaFinal "17:00:00" are parsed and re-formatted
        // to give the text "08:30 a 17:00".
        var parser = SimpleDateFormat("HH:mm:ss")
        var formatter = SimpleDateFormat("HH:mm")
        var HoraInicio = formatter.format(parser.parse(horaInicio));
        var HoraFinal = formatter.format(parser.parse(horaFinal));
        holder.recyclerPaymentCenterListBinding.oficina = OficinasParam[position]
        holder.recyclerPaymentCenterListBinding.textHours.text = "$HoraInicio a $HoraFinal"


        // The background is set on every bind, so recycled views always show the same grey
        // drawable.
        holder.recyclerPaymentCenterListBinding.cardView.setBackgroundResource(R.drawable.shadow_grey_line)

        // The lambda captures position from this bind and passes the icon view and the Oficina at
        // that index to the listener.
        holder.recyclerPaymentCenterListBinding.icWebSite.setOnClickListener { view ->
            listener.onRecyclerViewItemClick(
                holder.recyclerPaymentCenterListBinding.icWebSite,
                OficinasParam[position]
            )
        }
    }

    inner class PaymentCenterListViewHolder(val recyclerPaymentCenterListBinding: FragmentItemCenterPaymentBinding) : RecyclerView.ViewHolder(recyclerPaymentCenterListBinding.root)
}
