/*
 * Checks the store listing for a newer app release and opens VersionAppActivity when one exists.
 * doInBackground downloads the listing page off the main thread and pulls a version string from
 * it. AsyncTask then passes that string to onPostExecute on the main thread, which compares it
 * with the hardcoded 2.4.11 through compareVersions.
 */
package com.talbevia.sadm.helpers

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import com.talbevia.sadm.VersionAppActivity
import java.io.IOException
import org.jsoup.Jsoup

class GetVersionCode(applicationContext: Context) : AsyncTask<Void, String, String>() {


    var context: Context? = applicationContext

    override fun doInBackground(vararg params: Void): String? {
        var newVersion: String? = null
        try {
            val document = Jsoup.connect("https://play.google.com/store/apps/details?id=com.talbevia.sadm&hl=en")
                .timeout(30000)
                .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                .referrer("http://www.google.com")
                .get()
            if (document != null) {
                // Finds elements whose own text contains "Current Version" and takes a sibling's
                // text as the version. When there are several siblings or matches, the last one
                // read wins.
                val elements = document.getElementsContainingOwnText("Current Version")
                for (element in elements) {
                    val sibElements = element.siblingElements()
                    if (sibElements != null) {
                        for (sibElement in sibElements) {
                            newVersion = sibElement.text()
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Null when the request throws IOException or no element matches; onPostExecute then
        // starts nothing.
        return newVersion
    }

    override fun onPostExecute(onlineVersion: String?) {
        super.onPostExecute(onlineVersion)
        if (onlineVersion != null && onlineVersion.length != 0 ) {
            Log.d("update", "Current version 2.4.11" + "playstore version " + onlineVersion)
            // Versions compare part by part as numbers, so "2.4.11" against "2.5.0" is lower and
            // opens the update screen.
            if (compareVersions("2.4.11", onlineVersion) < 0) {
                val intent = Intent(context, VersionAppActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // NEW_TASK is needed because the stored context need not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
        }

    }

    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            // Missing or non-numeric parts count as 0, so "2.4" equals "2.4.0". "11-beta" also
            // reads as 0, which makes "2.4.11" rank higher than "2.4.11-beta".
            val x = pa.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

}
