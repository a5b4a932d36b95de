/*
 * Runs the app from its splash screen under Robolectric with native graphics, against the API
 * replacement, then prints the destination's label, the screen's texts and the replacement's
 * outbox, and saves a PNG of the window. Only the splash activity is built directly; the activity
 * it starts next is the one launched, so the order of the setup and settle steps matters.
 */
package com.talbevia.sadm

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.findNavController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.sadmapi.SadmApiServer
import java.io.File

/**
 * The README's start command (not part of the test run): starts the app as a device would, with
 * the API replacement running, and prints and pictures what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Device.fresh()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen gets 2800 ms to hand over before its next started activity is read.
        Device.settle(2800)
        val activity = Device.launch(shadowOf(splash).nextStartedActivity)
        Device.settle(1000)

        val root = activity.window.decorView
        println("API replacement: ${SadmApiServer.baseUrl}")
        println("Screen: ${activity.findNavController(R.id.myNavHostFragment).currentDestination?.label}")
        Device.texts(root).forEach { println("  $it") }
        println("Outbox: ${SadmApiServer.state.outbox.size} e-mail(s)")
        SadmApiServer.state.outbox.forEach { println(it) }

        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/start-screen.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }
}
