/*
 * Drives month-to-month navigation over a list of balances. Each new list replaces the observer on
 * the current position. Each position change recomputes the wrapped previous and next balances,
 * sets the first and last flags, enables the period buttons when there is more than one balance,
 * and rebinds the click handlers. The next and previous buttons clear the letter selection, pass
 * the neighbouring balance to the view model and write the new position back, which runs the
 * position observer again. A separate observer starts a PDF download whenever a letter link
 * arrives.
 */
package com.talbevia.sadm.balances

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer

import com.afollestad.vvalidator.util.onItemSelected
import com.talbevia.sadm.R
import com.talbevia.sadm.network.Balances

internal class BalancesObserver(private val fragment: BalanceDetailFragment) : Observer<List<Balances>> {
    /**
     * Holds the position observer built for the latest list so the next list can detach it before
     * attaching its own; null until the first list arrives.
     */
    private var posicionObserver: Observer<Int?>? = null

    /**
     * One instance is kept for the whole object, so the repeated registrations further down, with
     * the same owner, add no second listener; each link value shows the download view, then
     * downloads that link with a ".pdf" suffix.
     */
    private val linkObserver = object : Observer<String> {
        override fun onChanged(s: String) {
            fragment.addViewDownload()
            fragment.startDownload(s, ".pdf")
        }
    }

    override fun onChanged(list: List<Balances>) {
        Log.i("sample-dev-graphic", list.toString())

        // Detaching first leaves only one position observer, the one that captures the current
        // list, reacting to posicion_actual.
        posicionObserver?.let { fragment.ViewModel.posicion_actual.removeObserver(it) }
        posicionObserver = object : Observer<Int?> {
            // Runs on every position change, including the value delivered on registration; the
            // position must be non-null because it is dereferenced with !!.
            override fun onChanged(integer: Int?) {
                // If no balance matches text_nis, the result is null and indexOf returns -1, so
                // the fallback neighbours below become null.
                val index: Balances? = list.find { e -> e.nir == fragment.ViewModel.text_nis.value }
                var indexObject: Int? = null
                if (list != null) {
                    indexObject = list.indexOf(index)
                }
                //Obtiene el indice de garfica
                Log.i("sample-dev-graphic",integer.toString())
                //Elementos de siguiente y anterior
                var pos_alt_next: Int = integer!! + 1
                // Neighbours wrap around: with 4 balances, position 3 gives next 4, which becomes
                // 0, and position 0 gives previous -1, which becomes 3.
                var pos_alt_prev: Int = integer - 1
                val pos_mayor: Int = list.size
                if(pos_alt_prev < 0){
                    pos_alt_prev = list.size - 1
                }
                if(pos_mayor == pos_alt_next){
                    pos_alt_next = 0
                }

                //Obtiene si esta en ultima posición
                if (integer == pos_mayor - 1) {
                    // The flag is written before its observer is attached below, so that observer
                    // sees the value for this position.
                    fragment.ViewModel.ultima_posicion.value = true
                } else {
                    fragment.ViewModel.ultima_posicion.value = false
                }

                //Obtiene si esta en primera posición
                if (integer == 0) {
                    fragment.ViewModel.primera_posicion.value = true
                } else {
                    fragment.ViewModel.primera_posicion.value = false
                }

                //Obtiene la lista de meses
                if (pos_alt_next > pos_mayor) {
                    // Reached only when the position is at or past the list size, since an
                    // in-range position never pushes next above the size after the wrap.
                    pos_alt_next = pos_mayor - 2
                }

                // True only when the position is the size plus one.
                if (pos_alt_prev == pos_mayor) {
                    pos_alt_prev = pos_mayor - 1
                }

                // The matched balance is the fallback for both neighbours; indexObject is always
                // set here because the list is non-null.
                var nextList: Balances? = list.getOrNull(indexObject!!)
                var prevList: Balances? = list.getOrNull(indexObject)

                // In-range wrapped indices override the fallback: with 3 balances at position 2,
                // nextList is list[0] and prevList is list[1].
                if (pos_mayor > pos_alt_next) {
                    nextList = list[pos_alt_next]
                }
                if (pos_alt_prev > -1) {
                    prevList = list[pos_alt_prev]
                }
                // With one balance or none there is nothing to step to, so both period buttons are
                // disabled and use the grey assets.
                if (pos_mayor <= 1) {
                    Log.i("sample-dev-graphic",pos_mayor.toString())
                    fragment.binding.buttonNextPeriod.isEnabled = false
                    fragment.binding.buttonNextPeriod.setBackgroundResource(R.drawable.shadow_grey_disabled)
                    fragment.binding.buttonNextPeriod.setImageResource(R.drawable.ic_next_with)
                    fragment.binding.buttonPreviousPeriod.isEnabled = false
                    fragment.binding.buttonPreviousPeriod.setBackgroundResource(R.drawable.shadow_grey_disabled)
                    fragment.binding.buttonPreviousPeriod.setImageResource(R.drawable.ic_return_with)
                } else {
                    Log.i("sample-dev-graphic",pos_mayor.toString())
                    fragment.binding.buttonNextPeriod.isEnabled = true
                    fragment.binding.buttonNextPeriod.setBackgroundResource(R.drawable.shadow_grey_line)
                    fragment.binding.buttonNextPeriod.setImageResource(R.drawable.ic_next)
                    fragment.binding.buttonPreviousPeriod.isEnabled = true
                    fragment.binding.buttonPreviousPeriod.setBackgroundResource(R.drawable.shadow_grey_line)
                    fragment.binding.buttonPreviousPeriod.setImageResource(R.drawable.ic_return)
                }

                fragment.ViewModel.carta_no_adeudo_link.observe(
                    fragment.viewLifecycleOwner,
                    linkObserver
                )

                //Cuando es la ultima posicion se avanza al inicio de la lista
                fragment.ViewModel.ultima_posicion.observe(
                    fragment.viewLifecycleOwner,
                    object : Observer<Boolean>{
                        // A new observer is added on each position change and receives the current
                        // flag; on the last position it forces next to 0, which the wrap has
                        // already done.
                        override fun onChanged(ultimo: Boolean) {
                            if (ultimo) {
                                pos_alt_next = 0
                            }
                        }
                    }
                )

                //Cuando es la primera posicion se retrocede al final de la lista
                fragment.ViewModel.primera_posicion.observe(
                    fragment.viewLifecycleOwner,
                    object : Observer<Boolean>{
                        // On the first position, previous becomes the list size so the previous
                        // click can subtract one: with 3 balances at position 0, 3 - 1 = 2, the
                        // last index.
                        override fun onChanged(ultimo: Boolean) {
                            if (ultimo) {
                                pos_alt_prev = pos_mayor
                            }
                        }
                    }
                )

                //Carga el siguiente mes
                fragment.binding.buttonNextPeriod.setOnClickListener(
                    object : View.OnClickListener{
                        // setOnClickListener replaces the earlier listener, so a click uses the
                        // neighbours captured by the latest position run; writing posicion_actual
                        // then reruns this observer for the new neighbours.
                        override fun onClick(view : View) {
                            Log.i("sample-dev-graphic-sa","*********GRAFICA*****BOTON NEXT**")
                            fragment.binding.btnGenerate.setBackgroundResource(R.drawable.button_draw_grey)
                            fragment.binding.btnGenerate.isEnabled = false
                            fragment.binding.selectAdeudo.setSelection(0)
                            fragment.ViewModel.executeLetterService.value = false
                            fragment.ViewModel.nextMont(nextList!!)
                            fragment.ViewModel.posicion_actual.value = pos_alt_next
                            Log.i("sample-dev-netx", "****VALUE***${nextList!!.saldo}*")
                            // Pay is disabled only when saldo is exactly the text "0.00"; any
                            // other spelling of zero leaves it enabled.
                            if(nextList!!.saldo.equals("0.00")){
                                fragment.binding.buttonPay.isEnabled = false
                                fragment.binding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
                                fragment.binding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
                            }else{
                                fragment.binding.buttonPay.isEnabled = true
                                fragment.binding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
                                fragment.binding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
                            }
                        }

                    }
                )

                //Validacion de cartas de no adeudos
                fragment.binding.selectAdeudo.onItemSelected {
                    // Selector position 0 keeps the generate button disabled; any other choice
                    // enables it.
                    if(it != 0){
                        fragment.binding.btnGenerate.setBackgroundResource(R.drawable.button_draw_green)
                        fragment.binding.btnGenerate.isEnabled = true
                    }else{
                        fragment.binding.btnGenerate.setBackgroundResource(R.drawable.button_draw_grey)
                        fragment.binding.btnGenerate.isEnabled = false
                    }
                }

                fragment.binding.btnGenerate.setOnClickListener(
                    object : View.OnClickListener{
                        override fun onClick(p0: View?) {
                            // Only raises the flag; both period buttons set it back to false and
                            // reset the selector, so a letter must be chosen again after each
                            // move.
                            fragment.ViewModel.executeLetterService.value = true
                        }

                    }
                )

                //Carga el mes anterior
                fragment.binding.buttonPreviousPeriod.setOnClickListener(
                    object : View.OnClickListener{
                        override fun onClick(view : View) {
                            fragment.binding.btnGenerate.setBackgroundResource(R.drawable.button_draw_grey)
                            fragment.binding.btnGenerate.isEnabled = false
                            fragment.binding.selectAdeudo.setSelection(0)
                            fragment.ViewModel.executeLetterService.value = false
                            fragment.ViewModel.prevMont(prevList!!)
                            // On the first position pos_alt_prev holds the list size, so
                            // subtracting one lands on the last index.
                            if (fragment.ViewModel.primera_posicion.value == true) {
                                fragment.ViewModel.posicion_actual.value = pos_alt_prev - 1
                            } else {
                                fragment.ViewModel.posicion_actual.value = pos_alt_prev
                            }
                            Log.i("sample-dev-netx", "****VALUE***${prevList!!.saldo}*")
                            if(prevList!!.saldo.equals("0.00")){
                                fragment.binding.buttonPay.isEnabled = false
                                fragment.binding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
                                fragment.binding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
                            }else{
                                fragment.binding.buttonPay.isEnabled = true
                                fragment.binding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
                                fragment.binding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
                            }
                        }
                    }
                )
            }
        }
        // If a position is already set and the owner is active, it is delivered at once, so the
        // neighbours and buttons are computed for the new list without waiting for a change.
        fragment.ViewModel.posicion_actual.observe(fragment.viewLifecycleOwner, posicionObserver!!)
    }
}
