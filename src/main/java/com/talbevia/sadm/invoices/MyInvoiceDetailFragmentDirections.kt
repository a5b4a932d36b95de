/*
 * Builds the navigation requests that leave the invoice detail screen for either the invoice
 * consult screen or the payment screen. Callers use the two companion factory functions. Each one
 * wraps its string arguments in a private data class that implements NavDirections. A navigation
 * controller then reads the action id and the argument Bundle from that object. Each value goes
 * into the Bundle under a fixed key, and several keys differ from the property names.
 */
package com.talbevia.sadm.invoices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

/**
 * The private constructor means the class itself is never instantiated; only the companion
 * functions produce directions.
 */
class MyInvoiceDetailFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal arguments compare equal. Every field defaults
   * to a two-character string of double-quote marks, so an omitted argument reaches the Bundle as
   * that text rather than as empty or null.
   */
  private data class ActionMyInvoiceDetailFragmentToMyInvoiceConsultFragment(
    public val linkInvoice: String = "\"\"",
    public val name: String = "\"\"",
    public val street: String = "\"\"",
    public val partner: String = "\"\"",
    public val vkont: String = "\"\"",
    public val nis: String = "\"\"",
    public val vencimiento: String = "\"\"",
    public val nir: String = "\"\"",
    public val vFecvto: String = "\"\"",
    public val saldo: String = "\"\"",
    public val dataGraphic: String = "\"\"",
    public val charInvoice: String = "\"\""
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myInvoiceDetailFragment_to_myInvoiceConsultFragment

    /**
     * A fresh Bundle is built on every call with twelve string entries. linkInvoice, vFecvto and
     * charInvoice are stored as link_invoice, v_fecvto and char_invoice, while dataGraphic keeps
     * its camelCase key.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("link_invoice", this.linkInvoice)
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
        result.putString("char_invoice", this.charInvoice)
        return result
      }
  }

  /**
   * This has the same shape as the consult action without linkInvoice and charInvoice, so its
   * Bundle holds ten keys.
   */
  private data class ActionMyInvoiceDetailFragmentToPaymentFragment(
    public val name: String = "\"\"",
    public val street: String = "\"\"",
    public val partner: String = "\"\"",
    public val vkont: String = "\"\"",
    public val nis: String = "\"\"",
    public val vencimiento: String = "\"\"",
    public val nir: String = "\"\"",
    public val vFecvto: String = "\"\"",
    public val saldo: String = "\"\"",
    public val dataGraphic: String = "\"\""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myInvoiceDetailFragment_to_paymentFragment

    public override fun getArguments(): Bundle {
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

  /**
   * The factories return the NavDirections interface, which keeps the private classes hidden.
   * Because every parameter has a default, callers can pass any subset by name.
   */
  public companion object {
    public fun actionMyInvoiceDetailFragmentToMyInvoiceConsultFragment(
      linkInvoice: String = "\"\"",
      name: String = "\"\"",
      street: String = "\"\"",
      partner: String = "\"\"",
      vkont: String = "\"\"",
      nis: String = "\"\"",
      vencimiento: String = "\"\"",
      nir: String = "\"\"",
      vFecvto: String = "\"\"",
      saldo: String = "\"\"",
      dataGraphic: String = "\"\"",
      charInvoice: String = "\"\""
    ): NavDirections = ActionMyInvoiceDetailFragmentToMyInvoiceConsultFragment(linkInvoice, name,
        street, partner, vkont, nis, vencimiento, nir, vFecvto, saldo, dataGraphic, charInvoice)

    public fun actionMyInvoiceDetailFragmentToPaymentFragment(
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
    ): NavDirections = ActionMyInvoiceDetailFragmentToPaymentFragment(name, street, partner, vkont,
        nis, vencimiento, nir, vFecvto, saldo, dataGraphic)
  }
}
