/*
 * Runs on the UI thread to show one progress reading in the items layout: the bar, the percent
 * label and the fragment's progress field all get the truncated value. When that value reaches 100
 * it cancels the polling timer. Two seconds later it switches the layout to its finished state:
 * the success icon and message are shown, the progress views and cancel button are hidden, the
 * accept button is left visible, the add button is hidden and the progress field is reset to 0.
 */
package com.talbevia.sadm.services

import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talbevia.sadm.R

class DownloadProgressUpdate(
    private val task: DownloadProgressTask,
    private val dlProgress: Float,
) : Runnable {
    override fun run() {
        // toInt truncates, so 99.9 shows as 99 and the finished state starts only at exactly 100.
        task.fragment.itemsLayout.findViewById<ProgressBar>(R.id.progressBar).progress = dlProgress.toInt()
        task.fragment.progressInt1 = dlProgress.toInt()
        task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).text = task.fragment.progressInt1.toString()


        if (task.fragment.progressInt1 == 100) {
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
                    // The later setting wins, so the accept button ends visible even though it was
                    // hidden just above.
                    task.fragment.itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility = View.VISIBLE
                    task.fragment.itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility = View.INVISIBLE
                    task.fragment.binding.btnAddNir.visibility = View.INVISIBLE
                    task.fragment.progressInt1 = 0
                },
                2000
            )

            // This stops further timer runs, while the delayed block above still fires because it
            // is queued on the handler, not the timer.
            task.myTimer.cancel()


        }
    }
}
