/*
 * Shows the splash layout, then after 2800 ms starts MainActivity and finishes itself. The pending
 * runnable is removed in onStop and posted again with the full delay in onRestart, so leaving and
 * coming back restarts the whole wait instead of launching from the background.
 */
package com.talbevia.sadm

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    /**
     * Bound to the main looper, so the runnable runs on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    private var splashRunnable: Runnable? = null
    private var splashDelayMs = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val homeIntent = Intent(this, MainActivity::class.java )
        val splashDurationTime = 2800

        val runnable = Runnable {
            startActivity(homeIntent)
            finish()
        }
        splashRunnable = runnable
        splashDelayMs = splashDurationTime.toLong()
        splashHandler.postDelayed(runnable, splashDelayMs)
    }

    override fun onStop() {
        super.onStop()
        splashRunnable?.let { splashHandler.removeCallbacks(it) }
    }

    override fun onRestart() {
        super.onRestart()
        splashRunnable?.let { splashHandler.postDelayed(it, splashDelayMs) }
    }
}
