/*
 * Shows download progress on the fragment's layout. Once progress reaches 100, it swaps the
 * progress widgets for the result views after a delay. DownloadProgressTask computes each reading
 * on its timer thread and posts one of these runnables to the UI thread, so all view work happens
 * there. The fragment's progressInt1 is shared state: this runnable writes it, the delayed block
 * resets it, and the task zeroes it when the download is gone.
 */
package com.talbevia.sadm.balances

import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.talbevia.sadm.R

internal class DownloadProgressRunnable(
        private val task: DownloadProgressTask,
        private val dlProgress: Float
    ) : Runnable {
        /**
         * The percentage is truncated, so 99.7 shows as 99. Only a value that truncates to exactly
         * 100 enters the completion branch.
         */
        override fun run() {
            val progress2 = task.fragment.itemsLayout.findViewById<ProgressBar>(R.id.progressBar)
            progress2.progress = dlProgress.toInt()
            task.fragment.progressInt1 = dlProgress.toInt()

            val percentLabel =
                task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress_percent2)
            percentLabel.text = task.fragment.progressInt1.toString()

            if (task.fragment.progressInt1 == 100) {
                // This Handler binds to the current thread's looper, which is the main looper
                // because the runnable runs on the UI thread.
                Handler().postDelayed(
                    {
                        task.fragment.itemsLayout.findViewById<TextView>(R.id.text_error).visibility = View.VISIBLE
                        task.fragment.itemsLayout.findViewById<ImageView>(R.id.face_success).visibility = View.VISIBLE
                        task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility = View.INVISIBLE

                        task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility = View.INVISIBLE
                        task.fragment.itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                        task.fragment.itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility = View.INVISIBLE

                        task.fragment.itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility = View.INVISIBLE
                        task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress).visibility = View.INVISIBLE

                        task.fragment.itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility = View.VISIBLE
                        task.fragment.itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility = View.INVISIBLE

                        // Resetting after the swap means a later download starts its completion
                        // check from 0.
                        task.fragment.progressInt1 = 0
                    }, 2000)

                // Polling stops at once, before the delayed view swap runs.
                task.myTimer.cancel()
            }
        }
    }
