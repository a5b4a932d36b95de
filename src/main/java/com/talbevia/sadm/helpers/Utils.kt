package com.talbevia.sadm.helpers

import android.content.Context
import android.os.AsyncTask
import android.util.Base64
import android.util.Log
import java.io.File
import java.io.IOException
import java.net.URL

class Utils {

    /**
     * Decodes the payment page, which the API sends base64-encoded.
     */
    fun DecodeB64M(encoded: String): String {
        return String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
    }

    /**
     * Downloads a URL (first parameter) into the app's files directory under the given file name
     * (second parameter), off the main thread. Only a complete download replaces the file.
     */
    class DownloadAndSaveImageTask(context: Context) : AsyncTask<String, Unit, Unit>() {
        private val filesDir: File = context.filesDir

        override fun doInBackground(vararg params: String) {
            val part = File(filesDir, params[1] + ".part")
            try {
                URL(params[0]).openStream().use { input ->
                    part.outputStream().use { input.copyTo(it) }
                }
                part.renameTo(File(filesDir, params[1]))
            } catch (e: IOException) {
                part.delete()
                Log.e("Utils", "Download failed: ${e.message}")
            }
        }
    }
}
