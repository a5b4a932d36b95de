/*
 * Picks a base directory path for app files, preferring external storage, and returns invoice URLs
 * unchanged.
 */
package com.talbevia.sadm.support

import android.content.Context
import android.os.Environment

import androidx.core.content.ContextCompat

import java.io.File

object FileUtils {

    fun getRootDirPath(context: Context): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // Index 0 is the primary volume's app-specific directory. If storage is not mounted,
            // the internal files directory is used instead.
            val file: File = ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    fun getPdfUrl(invoice_url: String): String {
        return invoice_url
    }

}
