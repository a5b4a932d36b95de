/*
 * Plain holder of seven required String values, with no JSON name annotations.
 */
package com.talbevia.sadm.network

data class Balances_Delete(
    val nis: String,
    val v_secnis: String,
    val v_sec_rec: String,
    val v_f_fact: String,
    val Email: String,
    val v_lect: String,
    val v_ab: String
)
