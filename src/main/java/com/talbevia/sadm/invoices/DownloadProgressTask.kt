/*
 * Polls DownloadManager for one download id on each Timer tick and mirrors its progress into the
 * fragment's progress bar, percent label and progressInt1. The cursor is read on the timer thread,
 * while every view change is posted through runOnUiThread. The task never schedules itself. It
 * cancels the Timer it was given when the download fails, vanishes or reaches 100, and at 100 a
 * delayed runnable swaps the progress views for the success face and accept button.
 */
package com.talbevia.sadm.invoices

import android.app.DownloadManager
import android.database.Cursor
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talbevia.sadm.R
import java.util.Timer
import java.util.TimerTask

// Polls the download manager and updates the progress dialog until the download completes
class DownloadProgressTask(private val fragment:MyInvoiceDetailFragment,private val  downloadId:Long, private val  manager: DownloadManager, private val  timer:Timer): TimerTask() {
    override fun run(){

        val q = DownloadManager.Query()
        q.setFilterById(downloadId)
        val cursor: Cursor? = manager.query(q)
        // A null or empty cursor (the download was removed) resets progressInt1 and stops the timer.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val dowloaded: Float =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 1f
            val total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // Closing before the status check releases the cursor on the failure path too.
            cursor.close()
            // A failed download stops polling but leaves the dialog and progressInt1 at their last
            // values.
            if (status == DownloadManager.STATUS_FAILED) {
                timer.cancel()
                return
            }
            // Float division, so 512000 of 2048000 bytes gives 25.0; toInt below truncates, so
            // 99.9 shows as 99.
            val percentage = dowloaded / total * 100

            fragment.activity?.runOnUiThread(Runnable {
                fragment.itemsLayout?.findViewById<ProgressBar>(R.id.progressBar)?.progress =
                    percentage.toInt()
                Log.i("jdoe-dev-valToken", "Progress" + percentage.toString())
                fragment.progressInt1 = percentage.toInt()
                fragment.itemsLayout?.findViewById<TextView>(R.id.label_progress_percent2)?.text =
                    fragment.progressInt1.toString()
                // Because of that truncation, only a download whose downloaded bytes equal its
                // total reaches this branch.
                if (fragment.progressInt1 == 100) {
                    // Created inside the UI runnable, so the delayed view swap runs on the main
                    // thread two seconds after 100 is shown.
                    val handler = Handler()
                    handler.postDelayed({
                        fragment.itemsLayout?.findViewById<TextView>(R.id.text_error)?.visibility =
                            View.VISIBLE
                        fragment.itemsLayout?.findViewById<ImageView>(R.id.face_success)?.visibility =
                            View.VISIBLE
                        fragment.itemsLayout?.findViewById<TextView>(R.id.label_progress_percent)?.visibility =
                            View.INVISIBLE
                        fragment.itemsLayout?.findViewById<TextView>(R.id.label_progress_percent2)?.visibility =
                            View.INVISIBLE
                        fragment.itemsLayout?.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                            View.INVISIBLE
                        fragment.itemsLayout?.findViewById<Button>(R.id.button_cancelar)?.visibility =
                            View.INVISIBLE
                        fragment.itemsLayout?.findViewById<Button>(R.id.button_aceptar)?.visibility =
                            View.INVISIBLE
                        fragment.itemsLayout?.findViewById<TextView>(R.id.label_progress)?.visibility =
                            View.INVISIBLE
                        // These later writes win: the dialog ends with accept visible and cancel
                        // hidden.
                        fragment.itemsLayout?.findViewById<Button>(R.id.button_aceptar)?.visibility =
                            View.VISIBLE
                        fragment.itemsLayout?.findViewById<Button>(R.id.button_cancelar)?.visibility =
                            View.INVISIBLE
                        fragment.progressInt1 = 0
                    }, 2000)
                    // Cancelled from the UI runnable, after 100 has been written to the views.
                    timer.cancel()
                }

            })

        }else{
            cursor?.close()
            fragment.progressInt1=0;
            timer.cancel()
        }
    }

}
