/*
 * Shows a list of ResponseOrdenes as cards in a RecyclerView and forwards button taps on a card to
 * a click listener. onCreateViewHolder inflates the item layout through data binding, and
 * onBindViewHolder fills that binding for one position. Filling a card means setting the binding's
 * orden variable, reformatting the registration date, turning status and type codes into display
 * labels and hooking up the button. The adapter keeps the list it was given and never calls notify
 * methods itself.
 */
package com.talbevia.sadm.reports

import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentItemMyReportBinding
import com.talbevia.sadm.network.ResponseOrdenes

/**
 * Amounts is read by index on every bind and click, so its size sets the item count.
 */
class MyReportAdapter(private val Amounts:List<ResponseOrdenes>, private val listener:RecyclerViewMyReportsClickListener): RecyclerView.Adapter<MyReportAdapter.MyReportViewHolder>(){
    override fun getItemCount(): Int {
        return Amounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<FragmentItemMyReportBinding>(
            inflater, R.layout.fragment_item_my_report,
            parent,
            false
        )
        return MyReportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyReportViewHolder, position: Int) {
        holder.recyclerViewMyReportBinding.orden = Amounts[position]
        val dateGen = Amounts[position].Fecha_de_Registro
        // The input pattern expects a timestamp such as yyyy-MM-ddTHH:mm:ss, and the output
        // pattern gives day, full month name in the default locale, then year.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val formater = SimpleDateFormat("dd-MMMM-yyyy")
        // If Fecha_de_Registro does not match the input pattern, parse throws and this bind does
        // not complete.
        val date = formater.format(formatter.parse(dateGen))
        // Both labels start empty, and for unmatched codes the else branches only log, so the card
        // shows blank text for them.
        var  estatus=""
        var  tipo=""
        // Map the order status code to its display label
        when(Amounts[position].estadoOS){
            "EO001"->      estatus="Generado"
            "EO002"->  estatus="Anulado"
            "EO004"->   estatus="Tratamiento"
            "EO009"-> estatus="Resuelto No Ejecutado"
            "EO011"->   estatus="Resuelto"
            else ->  Log.i("TAG", "")
        }
        // Map the order type code to its display label
        when(Amounts[position].tipoOS){
            "RT04"->tipo="Fuga de agua en medidor"
            "RT05"->tipo="Fuga de agua en banqueta"
            "RT06"->tipo="Fuga de agua en la calle"
            "RT07"->tipo="Baja Presión de Agua"
            "RT08"->tipo="Fuga de Drenaje"
            "RT09"->tipo="Desperdicio de Agua"
            else -> Log.i("TAG", "")
        }

        holder.recyclerViewMyReportBinding.cardViewReport.setBackgroundColor(Color.parseColor("#FFFFFF"))
        holder.recyclerViewMyReportBinding.cardViewReport.setBackgroundResource(R.drawable.shadow_grey_line)
        holder.recyclerViewMyReportBinding.run {
            textDateGenerate.text=date
            textStatusReport.text=estatus
            textStreetReport.text=tipo
            textNumReport.text=Amounts[position].numOS
            // The lambda captures the position from this bind, so the click reports the order that
            // was at that index when the card was bound.
            btnViewInvoices.setOnClickListener {
                listener.onRecyclerViewItemClick(btnViewInvoices, Amounts[position])
            }

        }

    }

    /**
     * Keeps the binding so onBindViewHolder can reach the card's views directly.
     */
    class MyReportViewHolder(val recyclerViewMyReportBinding: FragmentItemMyReportBinding) : RecyclerView.ViewHolder(recyclerViewMyReportBinding.root) {

    }

}
