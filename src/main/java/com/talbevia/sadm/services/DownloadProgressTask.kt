/*
 * Timer task that polls the DownloadManager for one download id and hands the percentage to the UI
 * thread. Each run reads bytes so far, total bytes and status, closes the cursor, then posts a
 * DownloadProgressUpdate. The timer is cancelled once the status is failed or successful, or when
 * the query returns no row, which also resets the fragment's progress to 0.
 */
package com.talbevia.sadm.services

import android.app.DownloadManager
import android.database.Cursor
import java.util.Timer
import java.util.TimerTask

class DownloadProgressTask(
    val fragment: MyServicesFragment,
    private val downloadId: Long,
    private val mgr: DownloadManager,
    val myTimer: Timer,
) : TimerTask() {
    override fun run() {
        val q = DownloadManager.Query()
        q.setFilterById(downloadId)
        val cursor: Cursor? = mgr.query(q)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            // Sizes are read as Int and widened to Float so that the division below is not integer
            // division.
            val bytesDownloaded: Float = cursor.getInt(
                cursor
                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            ) * 1.0F
            val bytesTotal: Float = cursor.getInt(
                cursor
                    .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
            ) * 1.0F
            val status: Int = cursor.getInt(
                cursor
                    .getColumnIndex(DownloadManager.COLUMN_STATUS)
            )
            cursor.close()
            // Download progress as a percentage
            val dlProgress: Float = bytesDownloaded / bytesTotal * 100
            fragment.activity?.runOnUiThread(
                DownloadProgressUpdate(
                    this,
                    dlProgress,
                )
            )
            if (status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_SUCCESSFUL) {
                myTimer.cancel()
            }
        } else {
            cursor?.close()
            fragment.progressInt1 = 0
            myTimer.cancel()
        }
    }
}
