/*
 * Runs on the UI thread to show one download progress sample: it fills the progress bar and
 * percent label and stores the value in the fragment's progressInt1. When the value reaches 100 it
 * cancels the owning task's timer and, two seconds later, switches the layout to its finished
 * state and resets progressInt1 to 0.
 */
package com.talbevia.sadm.balances

import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talbevia.sadm.R

class DownloadProgressUpdate(
    private val task: DownloadProgressUpdateTask,
    private val dlProgress: Float
): Runnable {
    override fun run() {
        // toInt truncates, so 99.9 shows as 99, and the bar only reads 100 once downloaded bytes
        // equal the total.
        task.fragment.itemsLayout.findViewById<ProgressBar>(R.id.progressBar).progress = dlProgress.toInt()
        task.fragment.progressInt1 = dlProgress.toInt()
        task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).text = task.fragment.progressInt1.toString()

        if(task.fragment.progressInt1 == 100){
            // Once finished, switch the layout to the success state after a short delay
            val mHandler = Handler()
            // Handler() binds to this thread's looper, so the delayed block also runs on the UI
            // thread.
            mHandler.postDelayed({
                task.fragment.itemsLayout.findViewById<TextView>(R.id.text_error).visibility = View.VISIBLE
                task.fragment.itemsLayout.findViewById<ImageView>(R.id.face_success).visibility = View.VISIBLE
                task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility = View.INVISIBLE
                task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility = View.INVISIBLE
                task.fragment.itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                task.fragment.itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility = View.INVISIBLE
                task.fragment.itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility = View.INVISIBLE
                task.fragment.itemsLayout.findViewById<TextView>(R.id.label_progress).visibility = View.INVISIBLE

                // All buttons were hidden just above, so this leaves button_aceptar as the only
                // visible button.
                task.fragment.itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility = View.VISIBLE
                task.fragment.itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility = View.INVISIBLE
                task.fragment.binding.btnAddNir.visibility = View.INVISIBLE
                task.fragment.progressInt1 = 0
            }, 2000)
            // Runs at once, not after the delay, so no further samples follow the one that reached
            // 100.
            task.myTimer.cancel()
        }
    }

}
