/*
 * Robolectric tests of logging out from the drawer. Each test logs in against the replacement API
 * and waits for home. It then logs out and checks three things: SplashActivity was started next,
 * the token was removed, and the stored password is either gone or kept depending on remember-me.
 */
package com.talbevia.sadm

import androidx.recyclerview.widget.RecyclerView
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Runs before each test, so a password remembered in one test never reaches the next.
     */
    @Before
    fun fresh() = Device.fresh()

    /** Waits for home to show the balances and for its token refreshes (one a second later) to answer, then logs out. */
    private fun logOut(activity: MainActivity) {
        Device.waitUntil { (activity.findViewById<RecyclerView>(R.id.balance_list_home_large).adapter?.itemCount ?: 0) > 0 }
        Device.settle(1000)
        // The server answers on its own thread in real time, so the test sleeps for real and then
        // runs the looper to deliver the replies.
        repeat(5) { Thread.sleep(80); Device.settle(100) }
        Device.openDrawerItem(activity, R.id.action_logout)
        Device.settle()
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(Device.prefs().getString("token", null))
    }

    @Test
    fun loggingOutRemovesTheSessionAndTheForgottenPassword() {
        val activity = Device.launch()
        Device.logIn(activity)
        logOut(activity)
        assertNull(Device.prefs().getString("password", null))
    }

    @Test
    fun loggingOutKeepsARememberedPassword() {
        val activity = Device.launch()
        // Checked before logIn so that logging in stores the typed password.
        activity.findViewById<CheckBox>(R.id.check_remenber_me).isChecked = true
        Device.logIn(activity)
        logOut(activity)
        assertEquals("Sadm2024*", Device.prefs().getString("password", null))
    }
}
