package com.talbevia.sadm.invoices

import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentItemMyInvoiceBinding
import com.talbevia.sadm.network.Balances

/**
 * Positions passed to the bind callbacks index straight into Amounts, so they must stay within its
 * size.
 */
class MyInvoiceAdapter(
    private val Amounts: List<Balances>,
    private val listener: RecyclerViewMyInvoiceClickListener
) : RecyclerView.Adapter<MyInvoiceAdapter.MyInvoiceViewHolder>() {

    inner class MyInvoiceViewHolder(
        val recyclerViewMyInvoiceBinding: FragmentItemMyInvoiceBinding
    ) : RecyclerView.ViewHolder(recyclerViewMyInvoiceBinding.root)

    //COUNT: size of the array**//
    override fun getItemCount(): Int {
        return Amounts.size
    }

    //VIEWTYPE: type of layout the itemView should use (not used in this example)**//
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyInvoiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        //CONNECT: between @layout/fragment_item_my_invoice and recyclerViewMyInvoiceBinding**//
        val recyclerViewMyInvoiceBinding = DataBindingUtil.inflate<FragmentItemMyInvoiceBinding>(
            layoutInflater, R.layout.fragment_item_my_invoice, parent, false)

        return MyInvoiceViewHolder(recyclerViewMyInvoiceBinding)
    }

    //Recycler object of BINDING
    //binding accessed with the variable used in the ViewHolder (recyclerViewMyInvoiceBinding)
    override fun onBindViewHolder(holder: MyInvoiceViewHolder, position: Int) {
        var v_fecvto  = Amounts[position].v_fecvto
        val formatterEntrance = SimpleDateFormat("yyyy-MM-dd")
        val formatterPrint = SimpleDateFormat("dd-MMMM-yyyy")
        var dateToPrint = ""
        // An empty v_fecvto skips parsing; otherwise it must match "yyyy-MM-dd" and is printed
        // with the full month name in "dd-MMMM-yyyy".
        if(v_fecvto != "") {
            dateToPrint = formatterPrint.format(formatterEntrance.parse(v_fecvto))
            holder.recyclerViewMyInvoiceBinding.textExpirationDate.visibility = View.VISIBLE
            holder.recyclerViewMyInvoiceBinding.textHrs.visibility = View.VISIBLE
        } else {
            //Hide the expiration date and the hours text
            holder.recyclerViewMyInvoiceBinding.textExpirationDate.visibility = View.INVISIBLE
            holder.recyclerViewMyInvoiceBinding.textHrs.visibility = View.INVISIBLE
        }

        // saldo must be non-null here. A "-" becomes ".00", so "150-" shows as "150.00"; without
        // one the value goes through Double, so "150" shows as "150.0".
        val sFinal = if(Amounts[position].saldo!!.contains("-")){
            val finalAmount = Amounts[position].saldo!!.replace("-", ".00")
            Log.i("jdoe-dev-saldo","Saldo final sin (-)----" + finalAmount)
            finalAmount
        }else{
            val finalAmount = Amounts[position].saldo?.toDouble().toString()
            Log.i("jdoe-dev-saldo","Saldo sin decimales----" + finalAmount)
            finalAmount
        }

        //street holds the fields separated by "|"
        val street = Amounts[position].street?.split("|")
        val timeInvoice = street?.get(0)
        val concept = street?.get(1)
        val period = street?.get(2)
        val oD = timeInvoice?.filter {it.isDigit()}
        //DIGIT: first field with its digits replaced by "#"
        val digit = if(oD != null && timeInvoice != null){
            if(oD.isEmpty()) timeInvoice else timeInvoice.replace(oD, "#")
        }else{
            null
        }
        holder.recyclerViewMyInvoiceBinding.textStreet6.text = ": $ " + sFinal
        holder.recyclerViewMyInvoiceBinding.textDetail.text = concept
        holder.recyclerViewMyInvoiceBinding.textStreet3.text = digit + oD

        //binding variable amount gets the current item
        holder.recyclerViewMyInvoiceBinding.amount = Amounts[position]

        //formatted expiration date - txtExpirationDate
        holder.recyclerViewMyInvoiceBinding.textExpirationDate.text = dateToPrint

        //Background color of the card
        holder.recyclerViewMyInvoiceBinding.cardViewInvoice.setBackgroundColor(Color.parseColor("#FFFFFF"))

        //Shadow for the card - with shape
        holder.recyclerViewMyInvoiceBinding.cardViewInvoice.setBackgroundResource(R.drawable.shadow_grey_line)

        // The click passes the item at the position captured when this row was bound.
        holder.recyclerViewMyInvoiceBinding.btnViewInvoices.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.recyclerViewMyInvoiceBinding.btnViewInvoices, Amounts[position])
        }
    }
}
