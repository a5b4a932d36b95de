/*
 * Holds ten strings from construction and hands them to a new BalanceDetailViewModel when
 * ViewModelProvider asks this factory to create one.
 */
package com.talbevia.sadm.balances

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyBalanceDetailViewModelFactory(
    private val nis_rad : String,
    private val street : String,
    private val numExtra : String,
    private val colony : String,
    private val saldo : String,
    private val v_fecsec : String,
    private val v_fecvto : String,
    private val v_facant : String,
    private val v_secnis : String,
    private val dataGraphic : String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for BalanceDetailViewModel or any of its supertypes, such as ViewModel,
        // so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(BalanceDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BalanceDetailViewModel(nis_rad!!,street!!,numExtra!!,colony!!,saldo!!,v_fecsec!!,v_fecvto!!,v_facant!!,v_secnis!!,dataGraphic!!) as T
        }
        // Any unrelated class requested through this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
