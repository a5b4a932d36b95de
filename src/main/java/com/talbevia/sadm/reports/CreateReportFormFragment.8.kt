package com.talbevia.sadm.reports

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentCreateReportFormBinding
import com.talbevia.sadm.helpers.SharedPreference
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.sql.DriverManager
import java.text.SimpleDateFormat
import java.util.Date

class CreateReportFormFragment : Fragment() {

    lateinit var binding: FragmentCreateReportFormBinding
    lateinit var ViewModel: CreateReportFormViewModel
    lateinit var sharedPreference: SharedPreference
    lateinit var alert: androidx.appcompat.app.AlertDialog
    lateinit var itemsLayoutPhoto: LinearLayout
    lateinit var itemsLayout: LinearLayout
    private var photos_evidense: Int = 0
    lateinit var currentPhotoPath: String
    lateinit var currentPhotoPath1: String
    var userEmail: String? = null
    var userToken: String? = null
    var userPassHash: String? = null
    private val ImagenReportList: MutableList<String> = mutableListOf()
    private val ImagenReportListUpload: MutableList<String> = mutableListOf()
    private var newarray:Int = 9

    private var REQUEST_TAKE_PHOTO = 1
    private var REQUEST_IMAGE_SELECT = 2

    fun CargaPhoto(){
        val imageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        imageIntent.type="image/"
        startActivityForResult(imageIntent, REQUEST_IMAGE_SELECT)
    }

    /**
     * getColumnIndex may return -1, which this annotation silences.
     */
    @SuppressLint("Range")
    private fun getRealPathFromURI(contentURI: Uri): String? {
        var result: String? = null
        // Returns null when there is no context or the resolver returns no cursor.
        val cursor = context?.contentResolver?.query(contentURI, null, null, null, null)
        cursor?.moveToFirst()
        val idx = cursor?.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        idx?.let { result = cursor?.getString(it) }
        cursor?.close()
        return result
    }

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also{ takePictureIntent ->
            context?.packageManager?.let { takePictureIntent.resolveActivity(it) }?.also{
                val photoFile: File? = try{
                    createImageFile()
                }catch(ex: IOException){
                    Toast.makeText(activity, "UPS UN ERROR " +ex, Toast.LENGTH_SHORT).show()
                    null
                }
                photoFile?.also {
                    // The authority string must match a FileProvider declared for the app, or this
                    // call throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        context as MainActivity,
                        "com.talbevia.sadm",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun createImageFile(): File{
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique part between prefix and suffix, so two shots in the same
        // second get different names.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // The camera writes the full image to EXTRA_OUTPUT instead of returning it, so this
            // path is the only handle to the shot.
            currentPhotoPath = absolutePath
        }
    }

    fun createDirectoryAndSaveFile(path: String?, fileName: String):Boolean {
        try {
            // The copy is named after the tenth segment of the given file name
            val filenameArray = fileName.split("/").toTypedArray()
            // Throws when fileName has fewer than ten "/"-separated segments; the catch below
            // prints it and the method still returns true.
            val extension = filenameArray[9]
            val myDir = File("/sdcard/Pictures/SADM_PHOTOS/")
            val fileIn = File(path.toString())
            val origin = FileInputStream(fileIn)
            val inStream = BufferedInputStream(origin, 1024 * 5)

            if (!File("/sdcard/Pictures/SADM_PHOTOS/").exists()) {
                File("/sdcard/Pictures/SADM_PHOTOS/").mkdirs()
            }
            val file = File(myDir, "/$extension")
            // Any earlier copy with the same name is replaced, not kept alongside.
            if (file.exists()) file.delete()
            file.createNewFile()

            // The stored path points at the copy only when external memory is reported available;
            // otherwise it falls back to the camera file.
            currentPhotoPath1 = if(externalMemoryAvailable()){
                "/sdcard/Pictures/SADM_PHOTOS/$extension"
            }else{
                currentPhotoPath
            }

            val fileOut = FileOutputStream(file)
            var readData = ByteArray(1024 * 5)
            var i: Int
            // read returns -1 only at end of stream, so each pass copies up to 5120 bytes until
            // the source is exhausted.
            while (inStream.read(readData).also { i = it } >= 0) {
                fileOut.write(readData, 0, i)
            }
            fileOut.flush()
            fileOut.close()
            inStream.close()
            return true
        }catch (ex: Exception){
            ex.printStackTrace()}
        return true
    }

    fun deleteImagen(position: Int) {
        // Throws IndexOutOfBoundsException before any view is touched when position is outside the
        // list.
        ImagenReportList.removeAt(position)

        photos_evidense=photos_evidense-1
        newarray = position
        // Only positions 0 to 3 map to image slots R1 to R4; other values clear nothing.
        when(position){
            0 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR1).setImageDrawable(null)
            1 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR2).setImageDrawable(null)
            2 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR3).setImageDrawable(null)
            3 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR4).setImageDrawable(null)
            else -> DriverManager.println("Null")
        }

        when(position){
            0 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete1).visibility = View.INVISIBLE
            1 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete2).visibility = View.INVISIBLE
            2 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete3).visibility = View.INVISIBLE
            3 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete4).visibility = View.INVISIBLE
            else -> Log.i("TAG**Array", "Null")
        }
    }

    fun deleteCache(context: Context) {
        try {
            val dir: File = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteDir(dir: File?): Boolean {
        // Children are removed before their parent because a non-empty directory cannot be
        // deleted; the walk stops at the first failed deletion.
        return if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            // A null or nonexistent path reports false.
            false
        }
    }

    fun callUploadImagenes(){
        val token = sharedPreference.getValueString("token").toString()
        // folio must already be set, or the !! below throws.
        val folio = ViewModel.folio.value
        ViewModel.uploadImage(
            ImagenReportListUpload,folio!!, token
        )
    }

    fun cleanForm(){
        // Which address fields are cleared depends on the chosen address type.
        if (ViewModel.typeAddress.value==true){
            binding.inputNameReport.setText("")
            itemsLayout.findViewById<EditText>(R.id.input_postal_code).setText("")
            itemsLayout.findViewById<EditText>(R.id.input_numE).setText("")
            itemsLayout.findViewById<EditText>(R.id.input_numI).setText("")
            itemsLayout.findViewById<EditText>(R.id.input_street_address).setText("")
        }else{
            binding.inputNameReport.setText("")
            itemsLayout.findViewById<EditText>(R.id.input_street_nir).setText("")
        }
    }

    override fun onResume() {
        super.onResume()
        // alert is lateinit and must be assigned before the first resume.
        if (alert.isShowing){
            alert.dismiss()
            Log.i("dana-dev-redirect", "alertdialog is showin")
        }
        // The token is revalidated only when all three credentials are known.
        if(userEmail!=null && userToken!=null && userPassHash!=null) ViewModel.validateTokenUser(
            userEmail!!,
            userPassHash!!,
            sharedPreference.getValueString("token").toString())
    }
}
