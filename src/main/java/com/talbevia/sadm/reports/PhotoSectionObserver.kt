/*
 * Shows or hides the photo section according to a Boolean. On true, it replaces the content of
 * itemsLayoutPhoto with view_photo and binds four delete icons. Each icon removes one image slot
 * and clears the matching trash flag. On false or null, it empties the section.
 */
package com.talbevia.sadm.reports

import android.widget.ImageView

import androidx.lifecycle.Observer

import com.talbevia.sadm.R

internal class PhotoSectionObserver(private val fragment: CreateReportFormFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            fragment.itemsLayoutPhoto.removeAllViews()
            fragment.itemsLayoutPhoto.addView(fragment.view_photo)

            var imgeE1: ImageView =
                fragment.binding.layoutItemsPhoto.findViewById(R.id.imagedelete1)
            imgeE1.setOnClickListener {
                // Icons map to zero-based indexes. For example, imagedelete3 deletes index 2 and
                // clears trash3.
                fragment.deleteImagen(0)
                fragment.trash1 = false
            }
            var imgeE2: ImageView =
                fragment.binding.layoutItemsPhoto.findViewById(R.id.imagedelete2)
            imgeE2.setOnClickListener {
                fragment.deleteImagen(1)
                fragment.trash2 = false
            }
            var imgeE3: ImageView =
                fragment.binding.layoutItemsPhoto.findViewById(R.id.imagedelete3)
            imgeE3.setOnClickListener {
                fragment.deleteImagen(2)
                fragment.trash3 = false
            }
            var imgeE4: ImageView =
                fragment.binding.layoutItemsPhoto.findViewById(R.id.imagedelete4)
            imgeE4.setOnClickListener {
                fragment.deleteImagen(3)
                fragment.trash4 = false
            }

        } else {
            // A null value also lands here, because the check above is "== true".
            fragment.itemsLayoutPhoto.removeAllViews()
        }
    }
}
