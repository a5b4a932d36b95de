package com.talbevia.sadm.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentItemMyBalanceHomeBinding
import com.talbevia.sadm.network.Balances
import java.util.Date

class MyBalanceHomeAdapter(private val Amounts:List<Balances>, private val listener: HomeRecyclerViewClickListener): RecyclerView.Adapter<MyBalanceHomeAdapter.MyBalanceHomeViewHolder>()  {


    inner class MyBalanceHomeViewHolder(val recyclerViewMyBalanceHomeBinding: FragmentItemMyBalanceHomeBinding): RecyclerView.ViewHolder(recyclerViewMyBalanceHomeBinding.root)

    override fun getItemCount(): Int {
        return Amounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBalanceHomeViewHolder {
        return MyBalanceHomeViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.fragment_item_my_balance_home,parent, false)
        )
    }
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: MyBalanceHomeViewHolder, itemPosition: Int) {
        holder.recyclerViewMyBalanceHomeBinding.amount = Amounts[itemPosition]
        Log.i("jdoe-dev-saldo", "SALDO::"+Amounts[itemPosition].v_fecvto)

        val nir = Amounts[itemPosition].nir
        val saldo = Amounts[itemPosition].saldo?.toDouble().toString()
        var v_fecvto = ""
        var v_fecpvto = ""
        val fInput = SimpleDateFormat("yyyy-MM-dd")
        val fOutput = SimpleDateFormat("dd-MMMM-yyyy")
        val sfOutput = SimpleDateFormat("yyyy-MM-dd")
        if (Amounts[itemPosition].v_fecvto != ""){
            v_fecvto=fOutput.format(fInput.parse(Amounts[itemPosition].v_fecvto))
            v_fecpvto=sfOutput.format(fInput.parse(Amounts[itemPosition].v_fecvto))
            holder.recyclerViewMyBalanceHomeBinding.labelVencimiento.visibility = View.VISIBLE
        } else {
            holder.recyclerViewMyBalanceHomeBinding.labelVencimiento.visibility = View.INVISIBLE
        }

        val stoday = SimpleDateFormat("yyyy-MM-dd")
        val today = Date()
        val v_fecactu = stoday.format(today)
        // street holds the address parts separated by "|"
        val address = Amounts[itemPosition].street?.split("|")
        val colonia = address?.get(0)
        val callle = address?.get(1)
        val mnum = address?.get(2)
        // the digits of the first part are shown after a "#" placeholder
        val num = colonia?.filter { it.isDigit() }
        val calle = if (!num.isNullOrEmpty()) colonia?.replace(num, "#") else colonia

        if (v_fecactu >= v_fecpvto && saldo > "0.0"){
            Log.i("jdoe-dev-valToken", "SE VENCIO")
            if(v_fecpvto==""){
                holder.recyclerViewMyBalanceHomeBinding.labelBalance.setTextColor(Color.parseColor("#0C3379"))
                holder.recyclerViewMyBalanceHomeBinding.cardview.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.recyclerViewMyBalanceHomeBinding.cardview.setBackgroundResource(R.drawable.shadow_grey_line_corner)
            }else{
                holder.recyclerViewMyBalanceHomeBinding.labelBalance.setTextColor(Color.parseColor("#D8000C"))
                holder.recyclerViewMyBalanceHomeBinding.cardview.setBackgroundColor(Color.parseColor("#FFD0D0"))
                holder.recyclerViewMyBalanceHomeBinding.cardview.setBackgroundResource(R.drawable.shadow_red_line_grey)
            }



        } else {
            if(v_fecpvto==""){
                holder.recyclerViewMyBalanceHomeBinding.labelBalance.setTextColor(Color.parseColor("#0C3379"))
                holder.recyclerViewMyBalanceHomeBinding.cardview.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.recyclerViewMyBalanceHomeBinding.cardview.setBackgroundResource(R.drawable.shadow_grey_line_corner)
            }
            Log.i("jdoe-dev-valToken", "VALIDO")
            holder.recyclerViewMyBalanceHomeBinding.labelBalance.setTextColor(Color.parseColor("#0C3379"))
            holder.recyclerViewMyBalanceHomeBinding.cardview.setBackgroundColor(Color.parseColor("#FFFFFF"))
            holder.recyclerViewMyBalanceHomeBinding.cardview.setBackgroundResource(R.drawable.shadow_grey_line_corner)
        }

        if (saldo > "0.0") {
            holder.recyclerViewMyBalanceHomeBinding.buttonPay.isEnabled = true
            holder.recyclerViewMyBalanceHomeBinding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
            holder.recyclerViewMyBalanceHomeBinding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
        }else{
            holder.recyclerViewMyBalanceHomeBinding.buttonPay.isEnabled = false
            holder.recyclerViewMyBalanceHomeBinding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
            holder.recyclerViewMyBalanceHomeBinding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
        }

        holder.recyclerViewMyBalanceHomeBinding.labelNisValue.text = nir
        holder.recyclerViewMyBalanceHomeBinding.labelCallenumValue.text = calle+num
        holder.recyclerViewMyBalanceHomeBinding.labelColoniaValue.text = callle
        holder.recyclerViewMyBalanceHomeBinding.labelVencimientoValue.text = v_fecvto

        holder.recyclerViewMyBalanceHomeBinding.labelBalance.text = "EL SALDO VENCIDO:$${saldo}"
        holder.recyclerViewMyBalanceHomeBinding.textDetailBalance.setOnClickListener(View.OnClickListener {

        })
        holder.recyclerViewMyBalanceHomeBinding.buttonPay.setOnClickListener{
            listener.onRecyclerViewItemClick(holder.recyclerViewMyBalanceHomeBinding.buttonPay, Amounts[itemPosition])
        }
        holder.recyclerViewMyBalanceHomeBinding.textDetailBalance.setOnClickListener{
            listener.onRecyclerViewItemClick(holder.recyclerViewMyBalanceHomeBinding.textDetailBalance, Amounts[itemPosition])
        }
    }

}
