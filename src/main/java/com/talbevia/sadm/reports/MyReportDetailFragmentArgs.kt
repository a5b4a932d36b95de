/*
 * Holds the six string navigation arguments of the report detail screen and converts them to and
 * from a Bundle. toBundle writes each field under a fixed key, and fromBundle reads the same keys
 * back. A key missing from the bundle gives the default, while a key present with a null value
 * throws IllegalArgumentException.
 */
package com.talbevia.sadm.reports

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Each default is a literal string of two double-quote characters, not an empty string.
 */
data class MyReportDetailFragmentArgs(
  val numReport: String = "\"\"",
  val estatusReport: String = "\"\"",
  val fechaReport: String = "\"\"",
  val observaciones: String = "\"\"",
  val tipoOs: String = "\"\"",
  val descReport: String = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("num_Report", this.numReport)
    result.putString("estatus_Report", this.estatusReport)
    result.putString("fecha_Report", this.fechaReport)
    result.putString("observaciones", this.observaciones)
    result.putString("tipo_Os", this.tipoOs)
    result.putString("desc_Report", this.descReport)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyReportDetailFragmentArgs {
      // Sets this class's loader on the bundle before any values are read from it.
      bundle.setClassLoader(MyReportDetailFragmentArgs::class.java.classLoader)
      val __numReport : String
      // containsKey separates an absent key, which takes the default, from a present key holding
      // null, which is rejected.
      if (bundle.containsKey("num_Report")) {
        __numReport = bundle.getString("num_Report")
          ?: throw IllegalArgumentException("Argument \"num_Report\" is marked as non-null but was passed a null value.")
      } else {
        __numReport = "\"\""
      }
      val __estatusReport : String
      if (bundle.containsKey("estatus_Report")) {
        __estatusReport = bundle.getString("estatus_Report")
          ?: throw IllegalArgumentException("Argument \"estatus_Report\" is marked as non-null but was passed a null value.")
      } else {
        __estatusReport = "\"\""
      }
      val __fechaReport : String
      if (bundle.containsKey("fecha_Report")) {
        __fechaReport = bundle.getString("fecha_Report")
          ?: throw IllegalArgumentException("Argument \"fecha_Report\" is marked as non-null but was passed a null value.")
      } else {
        __fechaReport = "\"\""
      }
      val __observaciones : String
      if (bundle.containsKey("observaciones")) {
        __observaciones = bundle.getString("observaciones")
          ?: throw IllegalArgumentException("Argument \"observaciones\" is marked as non-null but was passed a null value.")
      } else {
        __observaciones = "\"\""
      }
      val __tipoOs : String
      if (bundle.containsKey("tipo_Os")) {
        __tipoOs = bundle.getString("tipo_Os")
          ?: throw IllegalArgumentException("Argument \"tipo_Os\" is marked as non-null but was passed a null value.")
      } else {
        __tipoOs = "\"\""
      }
      val __descReport : String
      if (bundle.containsKey("desc_Report")) {
        __descReport = bundle.getString("desc_Report")
          ?: throw IllegalArgumentException("Argument \"desc_Report\" is marked as non-null but was passed a null value.")
      } else {
        __descReport = "\"\""
      }
      // The order here must match the constructor's parameter order, because all six values are
      // Strings and a swap would still compile.
      return MyReportDetailFragmentArgs(__numReport, __estatusReport, __fechaReport, __observaciones,
          __tipoOs, __descReport)
    }
  }
}
