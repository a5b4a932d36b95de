/*
 * Polls DownloadManager for a single download on a Timer and hands each reading to
 * DownloadProgressRunnable on the UI thread. The same Timer is cancelled here when the download
 * ends or disappears, and by the runnable at 100 percent.
 */
package com.talbevia.sadm.balances

import android.app.DownloadManager
import android.database.Cursor

import java.util.Timer
import java.util.TimerTask

internal class DownloadProgressTask(
        val fragment: BalanceDetailFragment,
        private val downloadId: Long,
        private val mgr: DownloadManager,
        val myTimer: Timer
    ) : TimerTask() {
        override fun run() {
            val q = DownloadManager.Query()
            q.setFilterById(downloadId)

            val cur: Cursor? = mgr.query(q)
            if (cur != null && cur.count > 0) {
                var dlProgress: Float
                cur.moveToFirst()
                // Progress is bytes so far divided by total size, times 100. For example, 512 of
                // 2048 bytes gives 25.0.
                dlProgress = cur.getInt(
                    cur.getColumnIndex(
                        DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)).toFloat() * 1.0f / cur.getInt(
                    cur.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)) * 100
                val status = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_STATUS))
                cur.close()
                // With no attached activity, this reading is dropped, but polling continues unless
                // the status is terminal.
                fragment.activity?.runOnUiThread(
                    DownloadProgressRunnable(
                        this, dlProgress
                    )
                )
                if (status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_SUCCESSFUL) {
                    myTimer.cancel()
                }
            } else {
                // When no row matches, the shared progress is reset and polling stops.
                cur?.close()
                fragment.progressInt1 = 0
                myTimer.cancel()
            }
        }
    }
