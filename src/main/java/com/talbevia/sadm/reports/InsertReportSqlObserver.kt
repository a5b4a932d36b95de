/*
 * Reacts to the result of saving a report to SQL. On failure it shows an error and closes the
 * loading dialog. On success without photos it shows the success alert for the folio. With photos
 * it compresses each image path in its own coroutine on the fragment's lifecycle scope, and a
 * second coroutine waits for all of them before deciding whether to upload. The path lists it
 * reads and appends to belong to the fragment, so they are shared state.
 */
package com.talbevia.sadm.reports

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.talbevia.sadm.helpers.LoadingDialog
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.io.File

class InsertReportSqlObserver<T>(private val fragment: CreateReportFormFragment, private var loadingDialog: LoadingDialog?) : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        Log.i("app-dev-S", "STATUS INSERT REPORT SQL"+b)
        if (b){
            // A null applyPhoto value counts as false and takes the no-photo branch.
            if (fragment.ViewModel.applyPhoto.value == true){
                val jobs = mutableListOf<Job>()
                for (rutaImagen in fragment.ImagenReportList) {
                    jobs.add(fragment.lifecycleScope.launch {
                        // compress suspends while it works and resumes on the lifecycle scope's
                        // main dispatcher, so the appends below run on the main thread.
                        val compressedImageFile = Compressor.compress(fragment.requireContext(), File(rutaImagen)) {
                            resolution(300, 200)
                            quality(60)
                            format(Bitmap.CompressFormat.JPEG)
                            // The size constraint targets at most 2 MiB (2 × 1024 × 1024 bytes)
                            // per output file.
                            size(2_097_152)
                        }
                        fragment.ImagenReportListUpload.add(compressedImageFile.toString())
                        Log.i("app-dev-S", "imagenes url's "+fragment.ImagenReportListUpload)
                    })
                }
                // Wait for the compression jobs to finish before uploading
                fragment.lifecycleScope.launch {
                    // This coroutine suspends until every compression job completes. With no
                    // photos, joinAll returns at once.
                    jobs.joinAll()
                    // The upload starts only when each source path has a compressed path. For
                    // example, 3 photos with 3 compressed paths upload, while 3 photos with 2
                    // paths show the error. On this path the loading dialog stays open here.
                    if (fragment.ImagenReportList.size == fragment.ImagenReportListUpload.size){
                        fragment.callUploadImagenes()
                    }else{
                        loadingDialog?.dimisisDialog()
                        fragment.showErrorCargaImages()
                        Log.i("app-dev-S", "list empty urls")
                    }
                }
            }else {
                Log.i("app-dev-S", "no require imagenes")
                //AQUI LLAMAR AL ALEER INDICANDO QUE SE INSERTO EL REPORTE SQL
                fragment.showAlerDialogSuccess(fragment.ViewModel.folio.value!!)
                loadingDialog?.dimisisDialog()
            }
        }else{
            Log.i("app-dev-S", "error al insertar sql")
            // The error is shown before the loading dialog is dismissed.
            fragment.showErrorInsertD()
            loadingDialog?.dimisisDialog()
        }
    }
}
