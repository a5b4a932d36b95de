package com.talbevia.sadm.reports

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talbevia.sadm.databinding.FragmentCreateReportFormBinding
import java.io.File

/**
 * Report form screen. One shared alert dialog is reused by every show method, so each method
 * resets its title, message and positive button before showing it.
 */
class CreateReportFormFragment : Fragment() {
    lateinit var binding: FragmentCreateReportFormBinding
    lateinit var ViewModel: CreateReportFormViewModel

    /**
     * Must be assigned before any show method runs, or reading it throws. Each setButton call
     * replaces the previous positive listener.
     */
    lateinit var alert: androidx.appcompat.app.AlertDialog

    private val PERMISSIONS_REQUEST_CODE = 0

    private lateinit var appPermissions: Array<String>


    /**
     * Enables the button only when the report name and the reference for the current mode are
     * non-empty. Address mode checks the address reference; otherwise, including when typeAddress
     * is null, it checks the NIR reference.
     */
    fun CompleteForm() {

        if (ViewModel.typeAddress.value == true) {

            if ((ViewModel.name_report.value != "") && (ViewModel.referencia_address.value != "")) {

                binding.buttonCreateReport.isEnabled = true
                binding.buttonCreateReport.isClickable = true
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#083579"))

            } else {
                binding.buttonCreateReport.isEnabled = false
                binding.buttonCreateReport.isClickable = false
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#76869E"))
            }
        } else {
            if ((ViewModel.name_report.value != "") && (ViewModel.referencia_nir.value != "")) {
                binding.buttonCreateReport.isEnabled = true
                binding.buttonCreateReport.isClickable = true
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#083579"))

            } else {
                binding.buttonCreateReport.isEnabled = false
                binding.buttonCreateReport.isClickable = false
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#76869E"))
            }
        }
    }


    //permissions in device
    private fun checkAndRequestPermissions(): Boolean {
        // Requests only the permissions not yet granted. It returns true only when all are
        // granted, including when appPermissions is empty. A false result means the answer arrives
        // later with request code 0.
        val permissionsRequest = appPermissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissionsRequest.toTypedArray(),
                PERMISSIONS_REQUEST_CODE
            )
            return false
        }
        return true
    }

    fun externalMemoryAvailable():Boolean {
        // Index 0 is the primary volume. Later entries are secondary volumes and can be null when
        // they are unavailable.
        val dirs:Array<out File> = ContextCompat.getExternalFilesDirs(requireActivity(), null)

        //return false if missing any, it cannot check just the previous row or later it may through the exception
        return !(dirs.size <= 1 || dirs[0] == null || dirs[1] == null)
    }



    fun showErrorCargaImages() {

        alert.setMessage("Ocurrio un error al adjuntar imagenes")
        // Throws if folio is null. This dialog assumes a report number was generated even though
        // attaching images failed.
        alert.setTitle("Se generó el número de reporte #" + (ViewModel.folio.value)!!)

        alert.setButton(
            DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                    dialog, which ->
                //Redirect to my reports
                val action = CreateReportFormFragmentDirections.actionCreateReportFormFragmentToMyReportFragment()
                NavHostFragment.findNavController(this).navigate(action)
                // The form and cache are cleared only after leaving the screen. The NIR error
                // dialog navigates without clearing them.
                cleanForm()
                deleteCache(requireContext())
            })

        // The dialog is not cancelable, so the user must press Aceptar and the listener's
        // navigation always runs.
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    fun showErrorInsertD() {

        alert.setMessage("Error al generar reporte,intenta más tarde")
        alert.setTitle("Ocurrio un error")

        alert.setButton(DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                dialog, which ->
            //Redirect to my reports
            val action = CreateReportFormFragmentDirections.actionCreateReportFormFragmentToMyReportFragment()
            NavHostFragment.findNavController(this).navigate(action)
            cleanForm()
            deleteCache(requireContext())
         }
        )
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    fun showAlerDialogErr(){

        alert.setMessage("Para generar un reporte  necesitas asociar un servicio a tu cuenta")
        alert.setTitle("Aun no asocias NIR")

        alert.setButton(DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                dialog, which ->

            //Redirect to my reports
            val action = CreateReportFormFragmentDirections.actionCreateReportFormFragmentToMyReportFragment()
            NavHostFragment.findNavController(this).navigate(action)
        })

        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    fun showAlerDialogRequireImagen(){

        alert.setMessage("Para dar de alta el reporte debes seleccionar al menos una imagen de referencia")
        alert.setTitle("Selecciona Imagen")

        alert.setButton(DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                // The empty listener only dismisses the dialog, so the user stays on the form.
                dialog, which ->
        })

        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    fun showAlerDialogSuccess(NumOrden: String) {

        alert.setMessage("Se generó el número de reporte #"+NumOrden+", para dar seguimiento a su reporte y consultar el estatus del mismo deberá ir a “Mis reportes” y después a la opción “Consultar reportes”")
        alert.setTitle("Reporte creado con éxito")


        alert.setButton(DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                dialog, which ->
            //Redirect to my reports
            val action = CreateReportFormFragmentDirections.actionCreateReportFormFragmentToMyReportFragment()
            NavHostFragment.findNavController(this).navigate(action)

            cleanForm()
            deleteCache(requireContext())
        })

        alert.setCancelable(false)
        alert.create()
        alert.show()
    }
}
