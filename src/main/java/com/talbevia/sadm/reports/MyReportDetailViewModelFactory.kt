/*
 * Lets ViewModelProvider build a MyReportDetailViewModel from six report strings given when the
 * factory is created.
 */
package com.talbevia.sadm.reports

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyReportDetailViewModelFactory(
  private val NumOS : String,
  private val EstadoOS : String,
  private val Fecha_de_Registro : String,
  private val Comentarios_Adicionales : String,
  private val TipoOs : String,
  private val DescReport: String
) : ViewModelProvider.Factory {
  override fun <T: ViewModel> create(modelClass: Class<T>): T {
    // The check also accepts any supertype of MyReportDetailViewModel, and the unchecked cast
    // relies on it.
    if (modelClass.isAssignableFrom(MyReportDetailViewModel::class.java)) {
      return MyReportDetailViewModel(NumOS,EstadoOS,Fecha_de_Registro,Comentarios_Adicionales,TipoOs,DescReport) as T
    }
    // Any other requested class gets no instance.
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
