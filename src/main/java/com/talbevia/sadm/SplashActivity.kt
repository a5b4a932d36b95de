package com.talbevia.sadm

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val homeIntent = Intent(this, MainActivity::class.java )
        val splashDurationTime = 2800

        // Opens MainActivity after 2800 ms; finish() removes the splash so Back does not return to
        // it.
        Handler().postDelayed({
            startActivity(homeIntent)
            finish()
        }, splashDurationTime.toLong() )
    }
}
