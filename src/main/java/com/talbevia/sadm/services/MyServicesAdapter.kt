/*
 * Fills a RecyclerView with one balance card per Balances item, binding the item into the card's
 * data-binding layout and styling the card from its saldo and v_fecvto. onBindViewHolder rounds
 * the saldo up to a whole amount. It colours the expiration date red once that date is reached
 * while something is owed, and enables the pay button only for a positive amount. Checkbox
 * toggles, pay clicks and detail clicks all go to the shared RecyclerViewClickListener with the
 * tapped view, the row's item and its checkbox, so the listener tells the actions apart by the
 * view it receives. The adapter holds only the list and listener given at construction.
 */
package com.talbevia.sadm.services

import android.content.res.ColorStateList
import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.R
import com.talbevia.sadm.balances.RecyclerViewClickListener
import com.talbevia.sadm.databinding.FragmentItemMyBalanceBinding
import com.talbevia.sadm.network.Balances
import java.util.Date

/**
 * The row count and every item lookup use Amounts, so positions passed in by the RecyclerView
 * index straight into this list.
 */
class MyServicesAdapter(private val Amounts: List<Balances>, private val listener: RecyclerViewClickListener) : RecyclerView.Adapter<MyServicesAdapter.MyBalanceViewHolder>() {
    
    override fun getItemCount() = Amounts.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBalanceViewHolder {
        
        // The layout is inflated through the generic ViewDataBinding type and then cast to its
        // generated binding class. attachToRoot is false because the RecyclerView attaches the row
        // view itself.
        val myBalancesBinding =
           DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_item_my_balance,
                parent,
                false
            ) as FragmentItemMyBalanceBinding
        return MyBalanceViewHolder(myBalancesBinding)
    }

    override fun onBindViewHolder(holder: MyBalanceViewHolder, position: Int) {
        // Hands the whole Balances item to the layout's amount binding variable; the explicit
        // styling below is applied on top of what the layout binds.
        holder.recyclerViewMyBalanceBinding.amount = Amounts[position]
        // Rounds up, so "12.75" becomes 13 and "0.4" becomes 1 and enables pay, while "0" and
        // "-0.4" become 0. A null saldo leaves amount null, and every
        // colour, button and checkbox branch below is then skipped.
        val amount = Amounts[position].saldo?.toDouble()?.let { Math.ceil(it).toInt() } // saldo rounded up

        // Both yyyy-MM-dd strings are zero-padded and fixed-width, so comparing them as text gives
        // the same order as comparing the dates. The dd-MMMM-yyyy pattern writes the month out in
        // full, using the default locale.
        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
        val simpleDateFormat2 = SimpleDateFormat("dd-MMMM-yyyy")
        val simpleDateFormat3 = SimpleDateFormat("yyyy-MM-dd")
        val currentDate =  SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Kept as the third argument of every listener call, so the listener always gets this
        // row's checkbox whichever view was tapped.
        val checkBalance = holder.recyclerViewMyBalanceBinding.checkBalance
        val v_fecvto = Amounts[position].v_fecvto

        // Both strings stay empty when there is no expiration date. The empty compare string makes
        // the red-colour branch below fail, and the empty display string blanks the date text.
        var expirationDateSimpleDate2compare: String = ""
        var expirationDateSimpleDate2: String = ""
        
        // v_fecvto must be non-null here: null is not equal to "" and would reach the !!. A
        // non-empty value must match the yyyy-MM-dd pattern for parse to succeed.
        if(v_fecvto != "") {
            // displayed expiration date
            expirationDateSimpleDate2 = simpleDateFormat2.format(simpleDateFormat1.parse(v_fecvto!!))
            // expiration date as yyyy-MM-dd, compared as text against the current date
            expirationDateSimpleDate2compare = simpleDateFormat3.format(simpleDateFormat1.parse(v_fecvto))
            holder.recyclerViewMyBalanceBinding.textExpirationDate2.visibility =
                View.VISIBLE
            holder.recyclerViewMyBalanceBinding.textExpirationDate.visibility =
                View.VISIBLE


        } else {
            // INVISIBLE rather than GONE keeps the date views' space, so cards with and without a
            // date keep the same layout.
            holder.recyclerViewMyBalanceBinding.textExpirationDate2.visibility =
                View.INVISIBLE
            holder.recyclerViewMyBalanceBinding.textExpirationDate.visibility =
                View.INVISIBLE
        }
        if(amount != null) {

            // Red means the due date is today or already past and money is still owed. An amount
            // of 13 due today turns red, while an amount of 0 or a row with no date stays blue.
            if(expirationDateSimpleDate2compare != "" && currentDate >= expirationDateSimpleDate2compare && amount > 0){
                holder.recyclerViewMyBalanceBinding.textExpirationDate.setTextColor(Color.parseColor("#D8000C"))
                holder.recyclerViewMyBalanceBinding.textExpirationDate2.setTextColor(Color.parseColor("#D8000C"))
                holder.recyclerViewMyBalanceBinding.textAmount2.setTextColor(Color.parseColor("#D8000C"))
                holder.recyclerViewMyBalanceBinding.labelAmount.setTextColor(Color.parseColor("#D8000C"))
            }
            else{
                holder.recyclerViewMyBalanceBinding.textExpirationDate.setTextColor(Color.parseColor("#0C3379"))
                holder.recyclerViewMyBalanceBinding.textExpirationDate2.setTextColor(Color.parseColor("#0C3379"))
                holder.recyclerViewMyBalanceBinding.textAmount2.setTextColor(Color.parseColor("#0C3379"))
                holder.recyclerViewMyBalanceBinding.labelAmount.setTextColor(Color.parseColor("#0C3379"))

            }
            
        }



        // Negative amounts, such as -1 from a saldo of "-1.5", take the disabled grey branch just
        // like 0.
        if(amount != null) {
            if (amount > 0) {
                holder.recyclerViewMyBalanceBinding.buttonPay.isEnabled = true
                holder.recyclerViewMyBalanceBinding.buttonPay.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#7EB728"))
                holder.recyclerViewMyBalanceBinding.buttonPay.foregroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#7EB728"))
            } else {
                holder.recyclerViewMyBalanceBinding.buttonPay.isEnabled = false
                holder.recyclerViewMyBalanceBinding.buttonPay.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#76869E"))
                holder.recyclerViewMyBalanceBinding.buttonPay.foregroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#76869E"))
            }
        }
        
        // Only textExpirationDate gets its text here; it becomes empty when v_fecvto is empty.
        holder.recyclerViewMyBalanceBinding.textExpirationDate.text = expirationDateSimpleDate2

        //checkbox selection
        holder.recyclerViewMyBalanceBinding.checkBalance.setOnCheckedChangeListener { _, isChecked ->
            if (amount != null) {
                // Checking a box on an owed row reports the checkbox itself to the listener. It
                // then greys the pay button and makes it unclickable, so paying goes through the
                // selection instead.
                if (isChecked && (amount > 0)) {

                    listener.onRecyclerViewItemClick(
                        holder.recyclerViewMyBalanceBinding.checkBalance,
                        Amounts[position],
                        checkBalance
                    )

                    holder.recyclerViewMyBalanceBinding.buttonPay.setTextColor(Color.parseColor("#76869E"))
                    holder.recyclerViewMyBalanceBinding.buttonPay.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#EFEFEF"))
                    holder.recyclerViewMyBalanceBinding.buttonPay.foregroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#EFEFEF"))
                    holder.recyclerViewMyBalanceBinding.buttonPay.isClickable = false

                }
            }
            // A zero balance can still be selected. The listener is told, and the button stays
            // disabled with the same grey look.
            if (isChecked && ((amount != null) && (amount == 0))) {
                holder.recyclerViewMyBalanceBinding.buttonPay.isEnabled = false

                listener.onRecyclerViewItemClick(
                    holder.recyclerViewMyBalanceBinding.checkBalance,
                    Amounts[position],
                    checkBalance
                )

                holder.recyclerViewMyBalanceBinding.buttonPay.setTextColor(Color.parseColor("#76869E"))
                holder.recyclerViewMyBalanceBinding.buttonPay.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#EFEFEF"))
                holder.recyclerViewMyBalanceBinding.buttonPay.foregroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#EFEFEF"))

            }
            if (amount != null) {
                // Unchecking reports view6 instead of the checkbox, which is how the listener
                // tells a deselection from a selection. The green, clickable pay button is then
                // restored.
                if (!isChecked && (amount > 0)) {

                    listener.onRecyclerViewItemClick(holder.recyclerViewMyBalanceBinding.view6, Amounts[position], checkBalance)
                    holder.recyclerViewMyBalanceBinding.buttonPay.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.recyclerViewMyBalanceBinding.buttonPay.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#7EB728"))
                    holder.recyclerViewMyBalanceBinding.buttonPay.foregroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#7EB728"))
                    holder.recyclerViewMyBalanceBinding.buttonPay.isClickable = true

                }
            }
            // A negative amount matches none of the four checkbox branches, so toggling its box
            // calls nothing.
            if (!isChecked && ((amount != null) && (amount == 0))) {

                listener.onRecyclerViewItemClick(holder.recyclerViewMyBalanceBinding.view6, Amounts[position], checkBalance)
                holder.recyclerViewMyBalanceBinding.buttonPay.isEnabled = false
                holder.recyclerViewMyBalanceBinding.buttonPay.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#76869E"))
                holder.recyclerViewMyBalanceBinding.buttonPay.foregroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#76869E"))
                holder.recyclerViewMyBalanceBinding.buttonPay.setTextColor(Color.parseColor("#FFFFFF"))
            }

        }
        holder.recyclerViewMyBalanceBinding.textDetailBalance.setOnClickListener { i ->

        }

        //function button Pay
        holder.recyclerViewMyBalanceBinding.buttonPay.setOnClickListener(View.OnClickListener {
            // setOnClickListener also marks the button clickable again, so an isClickable false
            // set by a checked box lasts only until the row is next bound.
            listener.onRecyclerViewItemClick(holder.recyclerViewMyBalanceBinding.buttonPay, Amounts[position], checkBalance)
        })

        //function textdetail
        holder.recyclerViewMyBalanceBinding.textDetailBalance.setOnClickListener(View.OnClickListener {
            // This listener replaces the empty one set just above on textDetailBalance, since a
            // view keeps only one click listener.
            listener.onRecyclerViewItemClick(holder.recyclerViewMyBalanceBinding.textDetailBalance, Amounts[position], checkBalance)
        })

    }
/**
 * Holds the row's generated binding so onBindViewHolder can reach each view directly without
 * findViewById.
 */
inner class MyBalanceViewHolder(val recyclerViewMyBalanceBinding: FragmentItemMyBalanceBinding) : RecyclerView.ViewHolder(recyclerViewMyBalanceBinding.root) {

    }

}
