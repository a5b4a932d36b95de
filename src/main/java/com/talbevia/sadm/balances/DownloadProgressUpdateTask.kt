/*
 * Polls DownloadManager on a Timer for one download and turns its byte counts into a percentage,
 * which is handed to DownloadProgressUpdate on the fragment's UI thread. Polling stops when the
 * row is missing or when the download fails or succeeds.
 */
package com.talbevia.sadm.balances

import android.app.DownloadManager
import java.util.Timer
import java.util.TimerTask

class DownloadProgressUpdateTask(
    val fragment: MyBalanceFragment,
    private val downloadId: Long,
    private val mgr: DownloadManager,
    val myTimer: Timer
): TimerTask() {
    private val q = DownloadManager.Query()
    override fun run() {
        q.setFilterById(downloadId)
        val cursor = mgr.query(q)
        // No matching row means there is nothing to report, so progress is reset to 0, no UI
        // update is posted and polling stops.
        if(cursor == null || cursor.count <= 0){
            cursor?.close()
            fragment.progressInt1 = 0
            myTimer.cancel()
        }
        else{
            cursor.moveToFirst()
            val bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            cursor.close()
            // Percent from bytes, e.g. 512 of 2048 gives 25.0.
            val dlProgress = bytes_downloaded * 1.0f/bytes_total * 100
            // With no attached activity the sample is dropped, but polling goes on.
            fragment.activity?.runOnUiThread(
                DownloadProgressUpdate(this, dlProgress)
            )
            // Checked after posting, so the last sample before stopping is still shown.
            if (status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_SUCCESSFUL) {
                myTimer.cancel()
            }
        }
    }
}
