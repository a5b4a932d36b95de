/*
 * Builds navigation requests for leaving the my-services screen toward three destinations, each a
 * private NavDirections value that pairs an action id from R with a Bundle of string arguments.
 * Callers go through the companion factories, which copy their parameters into the matching
 * private data class. The navigation library then reads getActionId and getArguments from the
 * returned object. Every parameter has a default, so any subset may be passed by name.
 */
package com.talbevia.sadm.services

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

/**
 * The private constructor makes the companion functions the only entry point, and no instance of
 * the outer class is ever made.
 */
class MyServicesFragmentDirections private constructor() {
  private data class ActionMyServicesFragmentToPaymentFragment(
    val name: String = "\"\"",
    val street: String = "\"\"",
    val partner: String = "\"\"",
    val vkont: String = "\"\"",
    val nis: String = "\"\"",
    val vencimiento: String = "\"\"",
    val nir: String = "\"\"",
    val vFecvto: String = "\"\"",
    val saldo: String = "\"\"",
    val dataGraphic: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myServicesFragment_to_paymentFragment

    /**
     * A fresh Bundle is built on each call, and every field is written even when it keeps its
     * default. The vFecvto value is stored under the key "v_fecvto", not under its property name,
     * so whatever reads this Bundle must use the underscore form.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("name", this.name)
      result.putString("street", this.street)
      result.putString("partner", this.partner)
      result.putString("vkont", this.vkont)
      result.putString("nis", this.nis)
      result.putString("vencimiento", this.vencimiento)
      result.putString("nir", this.nir)
      result.putString("v_fecvto", this.vFecvto)
      result.putString("saldo", this.saldo)
      result.putString("dataGraphic", this.dataGraphic)
      return result
    }
  }

  private data class ActionMyServicesFragmentToRegisterNirFragment(
    val previewHome: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myServicesFragment_to_registerNirFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Stored under "preview_home", so code that looks up "previewHome" gets nothing.
      result.putString("preview_home", this.previewHome)
      return result
    }
  }

  /**
   * Holds the same ten fields and writes the same keys as the payment action; only the action id
   * differs. A field added to one class is not picked up by the other unless both are edited.
   */
  private data class ActionMyServicesFragmentToBalanceDetailFragment(
    val name: String = "\"\"",
    val street: String = "\"\"",
    val partner: String = "\"\"",
    val vkont: String = "\"\"",
    val nis: String = "\"\"",
    val vencimiento: String = "\"\"",
    val nir: String = "\"\"",
    val vFecvto: String = "\"\"",
    val saldo: String = "\"\"",
    val dataGraphic: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myServicesFragment_to_balanceDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("name", this.name)
      result.putString("street", this.street)
      result.putString("partner", this.partner)
      result.putString("vkont", this.vkont)
      result.putString("nis", this.nis)
      result.putString("vencimiento", this.vencimiento)
      result.putString("nir", this.nir)
      result.putString("v_fecvto", this.vFecvto)
      result.putString("saldo", this.saldo)
      result.putString("dataGraphic", this.dataGraphic)
      return result
    }
  }

  companion object {
    /**
     * Returning the NavDirections interface hides the private class. Because that class is a data
     * class, two calls with equal arguments give equal objects.
     */
    public fun actionMyServicesFragmentToPaymentFragment(
      name: String = "\"\"",
      street: String = "\"\"",
      partner: String = "\"\"",
      vkont: String = "\"\"",
      nis: String = "\"\"",
      vencimiento: String = "\"\"",
      nir: String = "\"\"",
      vFecvto: String = "\"\"",
      saldo: String = "\"\"",
      dataGraphic: String = "\"\""
    ): NavDirections = ActionMyServicesFragmentToPaymentFragment(
        name = name,
        street = street,
        partner = partner,
        vkont = vkont,
        nis = nis,
        vencimiento = vencimiento,
        nir = nir,
        vFecvto = vFecvto,
        saldo = saldo,
        dataGraphic = dataGraphic
    )

    /**
     * For example, a call with no argument gives a Bundle whose single key, preview_home, holds
     * the parameter's default string.
     */
    public fun actionMyServicesFragmentToRegisterNirFragment(previewHome: String = "\"\""): NavDirections =
        ActionMyServicesFragmentToRegisterNirFragment(previewHome)

    public fun actionMyServicesFragmentToBalanceDetailFragment(
      name: String = "\"\"",
      street: String = "\"\"",
      partner: String = "\"\"",
      vkont: String = "\"\"",
      nis: String = "\"\"",
      vencimiento: String = "\"\"",
      nir: String = "\"\"",
      vFecvto: String = "\"\"",
      saldo: String = "\"\"",
      dataGraphic: String = "\"\""
    ): NavDirections = ActionMyServicesFragmentToBalanceDetailFragment(
        name = name,
        street = street,
        partner = partner,
        vkont = vkont,
        nis = nis,
        vencimiento = vencimiento,
        nir = nir,
        vFecvto = vFecvto,
        saldo = saldo,
        dataGraphic = dataGraphic
    )
  }
}
