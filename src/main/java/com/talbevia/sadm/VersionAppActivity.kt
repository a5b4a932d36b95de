package com.talbevia.sadm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Tells the user that a newer version of the app is published (GetVersionCode opens it).
 */
class VersionAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_app)
    }
}
