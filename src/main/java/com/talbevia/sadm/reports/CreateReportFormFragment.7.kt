package com.talbevia.sadm.reports

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.talbevia.sadm.R
import com.talbevia.sadm.support.MyAppGlideModule
import java.io.File

// Handles the result of the camera capture and the gallery selection: stores the chosen image
// paths and fills the four photo slots.
class CreateReportFormFragment : Fragment() {

    lateinit var currentPhotoPath1: String
    lateinit var currentPhotoPath: String

    private var newarray : Int = 9
    internal lateinit var itemsLayoutPhoto : LinearLayout
    /**
     * Each flag marks its photo slot as filled and its delete icon as visible.
     */
    var trash1 : Boolean = false
    var trash2 : Boolean = false
    var trash3 : Boolean = false
    var trash4 : Boolean = false

    /**
     * onActivityResult tells camera results from gallery results only by these two codes.
     */
    private var REQUEST_IMAGE_CAPTURE = 1
    private var REQUEST_IMAGE_SELECT = 2
    private var photos_evidense: Int = 0

    private var ImagenReportList = mutableListOf<String>()
    private var Glide = MyAppGlideModule()

    /**
     * The slot for a new image is the list size plus one, so with two stored paths the next image
     * goes to slot 3. This only happens while the field newarray stays at 9.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val profile_length = ImagenReportList.size
        // This shadows the field. With the field at 9 it is 10, so both when blocks fall back to
        // the photo count.
        val newarray = this.newarray + 1
        // The count is reset from the list on every result, so it never carries over between
        // calls.
        photos_evidense = profile_length

        if (resultCode == RESULT_OK) {
            // The limit is read from the four slot flags, not from the list size. When all four
            // are set, nothing is stored or shown.
            if (trash1 && trash2 && trash3 && trash4) {
                Toast.makeText(activity, "Solo admite cuatro imagenes como maximo", Toast.LENGTH_SHORT).show()
            }else {
                if (requestCode == REQUEST_IMAGE_CAPTURE){
                    photos_evidense++
                    val imageUri: Uri? = data?.data
                    if (imageUri != null) {
                        val source = ImageDecoder.createSource(requireContext().contentResolver, imageUri)
                        ImageDecoder.decodeBitmap(source)
                    }

                    // currentPhotoPath is lateinit, so it must be assigned before a capture result
                    // arrives, or this read throws.
                    createDirectoryAndSaveFile(currentPhotoPath, currentPhotoPath)
                    // The path is stored even if the chosen slot is already filled or is above
                    // four and shows nothing.
                    ImagenReportList.add(currentPhotoPath)

                    // The slot is newarray + 1, or the photo count while that is still ten
                    when (if (newarray != 10) newarray else photos_evidense) {
                        1 -> {
                            if (!trash1) {
                                Glide.resizeImagenReportsUploadTake(requireContext(), currentPhotoPath, itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR1))
                                trash1 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete1).visibility = View.VISIBLE
                            }
                        }
                        2 -> {
                            if (!trash2) {
                                Glide.resizeImagenReportsUploadTake(requireContext(), currentPhotoPath, itemsLayoutPhoto.findViewById(R.id.imageViewR2))
                                trash2 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete2).visibility = View.VISIBLE
                            }
                        }
                        3 -> {
                            if (!trash3) {
                                Glide.resizeImagenReportsUploadTake(requireContext(), currentPhotoPath, itemsLayoutPhoto.findViewById(R.id.imageViewR3))
                                trash3 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete3).visibility = View.VISIBLE
                            }
                        }
                        4 -> {
                            if (!trash4) {
                                Glide.resizeImagenReportsUploadTake(requireContext(), currentPhotoPath, itemsLayoutPhoto.findViewById(R.id.imageViewR4))
                                trash4 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete4).visibility = View.VISIBLE
                            }
                        }
                    }
                }
                if (requestCode == REQUEST_IMAGE_SELECT) {
                    val imageReport: Uri? = data?.data
                    // The !! throws a NullPointerException when the intent or its uri is null, so
                    // a gallery result without data stops here.
                    val imagePause = data?.data!!
                    var uri: String = getRealPathFromURI(imagePause)
                    var fileother = File(uri)
                    // The prefix increment gives the same size plus one as the capture branch.
                    val auxevi = ++photos_evidense

                    when (if (newarray != 10) newarray else auxevi) {
                        1 -> {
                            if (!trash1) {
                                if (imageReport != null) {
                                    Glide.resizeImagenReportsUpload(requireContext(), imageReport, itemsLayoutPhoto.findViewById(R.id.imageViewR1))
                                }
                                trash1 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete1).visibility = View.VISIBLE
                            }
                        }
                        2 -> {
                            if (!trash2) {
                                if (imageReport != null) {
                                    Glide.resizeImagenReportsUpload(requireContext(), imageReport, itemsLayoutPhoto.findViewById(R.id.imageViewR2))
                                }
                                trash2 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete2).visibility = View.VISIBLE
                            }
                        }
                        3 -> {
                            if (!trash3) {
                                if (imageReport != null) {
                                    Glide.resizeImagenReportsUpload(requireContext(), imageReport, itemsLayoutPhoto.findViewById(R.id.imageViewR3))
                                }
                                trash3 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete3).visibility = View.VISIBLE
                            }
                        }
                        4 -> {
                            if (!trash4) {
                                if (imageReport != null) {
                                    Glide.resizeImagenReportsUpload(requireContext(), imageReport, itemsLayoutPhoto.findViewById(R.id.imageViewR4))
                                }
                                trash4 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete4).visibility = View.VISIBLE
                            }
                        }
                    }
                    // The path is stored after the slot step, whether or not a slot was filled.
                    ImagenReportList.add(fileother.toString())
                }
            }
        }
    }

}
