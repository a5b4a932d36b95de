/*
 * Carries twelve string navigation arguments for an invoice screen and converts them to and from
 * an Android Bundle. toBundle writes every property under a fixed key, and fromBundle reads the
 * same keys back, so a round trip yields an equal object. When reading, a missing key falls back
 * to the property's default, while a key that is present but holds null throws
 * IllegalArgumentException. All state lives in the immutable properties, so the two conversions
 * can be called in any order.
 */
package com.talbevia.sadm.invoices

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every default is a two-character string made of two double-quote characters, not an empty
 * string, so isEmpty() on an argument that was never set returns false.
 */
data class MyInvoiceConsultFragmentArgs(
  val linkInvoice: String = "\"\"",
  val name: String = "\"\"",
  val street: String = "\"\"",
  val partner: String = "\"\"",
  val vkont: String = "\"\"",
  val nis: String = "\"\"",
  val vencimiento: String = "\"\"",
  val nir: String = "\"\"",
  val vFecvto: String = "\"\"",
  val saldo: String = "\"\"",
  val dataGraphic: String = "\"\"",
  val charInvoice: String = "\"\""
) : NavArgs {
  /**
   * Keys are the property names except for three snake_case ones (link_invoice, v_fecvto,
   * char_invoice), and fromBundle must use exactly the same keys or those values fall back to
   * defaults.
   */
  fun toBundle(): Bundle {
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

  companion object {
    /**
     * Exposes fromBundle as a static method on the class itself, so Java callers do not need to go
     * through Companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyInvoiceConsultFragmentArgs {
      // Sets this class's class loader on the bundle before any value is read from it.
      bundle.setClassLoader(MyInvoiceConsultFragmentArgs::class.java.classLoader)
      val __linkInvoice : String
      // Each argument follows this same pattern: a bundle without "link_invoice" gives the
      // default, but putString("link_invoice", null) makes the key present with a null value, so
      // the elvis branch throws instead of defaulting.
      if (bundle.containsKey("link_invoice")) {
        __linkInvoice = bundle.getString("link_invoice")
            ?: throw IllegalArgumentException("Argument \"link_invoice\" is marked as non-null but was passed a null value.")
      } else {
        __linkInvoice = "\"\""
      }
      val __name : String
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        __name = "\"\""
      }
      val __street : String
      if (bundle.containsKey("street")) {
        __street = bundle.getString("street")
            ?: throw IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.")
      } else {
        __street = "\"\""
      }
      val __partner : String
      if (bundle.containsKey("partner")) {
        __partner = bundle.getString("partner")
            ?: throw IllegalArgumentException("Argument \"partner\" is marked as non-null but was passed a null value.")
      } else {
        __partner = "\"\""
      }
      val __vkont : String
      if (bundle.containsKey("vkont")) {
        __vkont = bundle.getString("vkont")
            ?: throw IllegalArgumentException("Argument \"vkont\" is marked as non-null but was passed a null value.")
      } else {
        __vkont = "\"\""
      }
      val __nis : String
      if (bundle.containsKey("nis")) {
        __nis = bundle.getString("nis")
            ?: throw IllegalArgumentException("Argument \"nis\" is marked as non-null but was passed a null value.")
      } else {
        __nis = "\"\""
      }
      val __vencimiento : String
      if (bundle.containsKey("vencimiento")) {
        __vencimiento = bundle.getString("vencimiento")
            ?: throw IllegalArgumentException("Argument \"vencimiento\" is marked as non-null but was passed a null value.")
      } else {
        __vencimiento = "\"\""
      }
      val __nir : String
      if (bundle.containsKey("nir")) {
        __nir = bundle.getString("nir")
            ?: throw IllegalArgumentException("Argument \"nir\" is marked as non-null but was passed a null value.")
      } else {
        __nir = "\"\""
      }
      val __vFecvto : String
      // The key here is v_fecvto, while the property is vFecvto, so renaming only one side breaks
      // the pairing with toBundle.
      if (bundle.containsKey("v_fecvto")) {
        __vFecvto = bundle.getString("v_fecvto")
            ?: throw IllegalArgumentException("Argument \"v_fecvto\" is marked as non-null but was passed a null value.")
      } else {
        __vFecvto = "\"\""
      }
      val __saldo : String
      if (bundle.containsKey("saldo")) {
        __saldo = bundle.getString("saldo")
            ?: throw IllegalArgumentException("Argument \"saldo\" is marked as non-null but was passed a null value.")
      } else {
        __saldo = "\"\""
      }
      val __dataGraphic : String
      if (bundle.containsKey("dataGraphic")) {
        __dataGraphic = bundle.getString("dataGraphic")
            ?: throw IllegalArgumentException("Argument \"dataGraphic\" is marked as non-null but was passed a null value.")
      } else {
        __dataGraphic = "\"\""
      }
      val __charInvoice : String
      if (bundle.containsKey("char_invoice")) {
        __charInvoice = bundle.getString("char_invoice")
            ?: throw IllegalArgumentException("Argument \"char_invoice\" is marked as non-null but was passed a null value.")
      } else {
        __charInvoice = "\"\""
      }
      // The arguments are positional and all of type String, so they must follow the declared
      // property order; swapping two would compile and silently exchange their values.
      return MyInvoiceConsultFragmentArgs(__linkInvoice, __name, __street, __partner, __vkont, __nis,
          __vencimiento, __nir, __vFecvto, __saldo, __dataGraphic, __charInvoice)
    }
  }
}
