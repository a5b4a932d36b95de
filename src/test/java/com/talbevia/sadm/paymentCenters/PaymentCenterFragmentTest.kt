/*
 * Exercises the payment-office screens: the map with its two office markers, a marker's info
 * window, the search box filtering the markers, and the list screen with its own search and
 * web-site link. openMap logs in and opens the drawer item, then map() waits for the destination,
 * asks the SupportMapFragment child for its GoogleMap and waits until both offices are on it.
 * openList continues from the map through its list icon, so every list test first passes through
 * the map.
 */
package com.talbevia.sadm.paymentCenters

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.talbevia.sadm.Device
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentCenterFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    /** Logs in, opens "Centros de pago" from the drawer and returns the map once its offices are on it. */
    private fun openMap(activity: MainActivity): GoogleMap {
        Device.logIn(activity)
        Device.openDrawerItem(activity, R.id.paymentCenterFragment)
        return map(activity)
    }

    private fun map(activity: MainActivity): GoogleMap {
        Device.waitUntil { Device.destination(activity) == R.id.paymentCenterFragment }
        // getMapAsync hands over the map in a callback, so it is captured here and polled below.
        var map: GoogleMap? = null
        (Device.fragment(activity).childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // Two markers are the sign of readiness; they also show that the callback has run, which
        // makes the !! below safe to reach.
        Device.waitUntil { map?.markers?.size == 2 }
        return map!!
    }

    /** Opens the map, then the offices' list from it. */
    private fun openList(): MainActivity {
        val activity = Device.launch()
        openMap(activity)
        activity.findViewById<android.view.View>(R.id.img_list_payment_center).performClick()
        Device.waitUntil { Device.destination(activity) == R.id.paymentCenterListFragment }
        return activity
    }

    private fun search(activity: MainActivity, text: String) {
        activity.findViewById<EditText>(R.id.input_search_center_payment).setText(text)
        // Gives the screen 500 ms to apply the filter before anything is checked.
        Device.settle(500)
    }

    @Test
    fun officesOnTheMapWithTheirDetailsAndTheSearch() {
        val activity = Device.launch()
        val map = openMap(activity)
        assertEquals(listOf("Oficina Central", "Oficina San Nicolás"), map.markers.map { it.title })
        // Clicking the second marker fills its info window; the expected texts are in the same
        // order as the view ids listed below.
        map.clickMarker(map.markers[1])
        assertEquals(listOf("Oficina San Nicolás", "Av. Universidad", "800", "Anáhuac", "8120330014", "San Nicolás de los Garza",
            "San Nicolás de los Garza", "Lunes a Viernes de 09:00 a 15:30"),
            listOf(R.id.title, R.id.calle, R.id.numero, R.id.colonia, R.id.telefono, R.id.municipio, R.id.ciudad, R.id.horarios)
                .map { map.infoWindow.findViewById<TextView>(it).text.toString() })

        // The lowercase "obispado" still selects Oficina Central, so the search does not depend on
        // letter case.
        search(activity, "obispado")
        Device.waitUntil { map.markers.size == 1 }
        assertEquals("Oficina Central", map.markers[0].title)
        // Nothing matches: every office is shown again.
        search(activity, "Saltillo")
        Device.waitUntil { map.markers.size == 2 }
    }

    @Test
    fun backFromTheListShowsEachOfficeOnce() {
        val activity = openList()
        activity.onBackPressedDispatcher.onBackPressed()
        val map = map(activity)
        // The extra settle after returning lets any late marker additions happen, so the count of
        // 2 shows that no office was added twice.
        Device.settle(1000)
        assertEquals(2, map.markers.size)
    }

    @Test
    fun theListIsSearchedAndLinksToTheWebSite() {
        val activity = openList()
        val list = activity.findViewById<RecyclerView>(R.id.list_centers)
        Device.waitUntil { list.childCount == 2 }
        assertTrue(Device.texts(list).containsAll(listOf("Oficina Central", "08:00 a 17:00")))

        search(activity, "universidad")
        // After the filter, the list holds just the one office.
        assertEquals(1, list.childCount)
        assertTrue(Device.texts(list).contains("Oficina San Nicolás"))
        search(activity, "Saltillo")
        assertEquals(2, list.childCount)

        // Tapping the first row's web-site icon must start an ACTION_VIEW intent for the site,
        // recorded by the activity's shadow.
        list.getChildAt(0).findViewById<android.view.View>(R.id.ic_web_site).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://web.sadm.gob.mx/", started.dataString)
    }
}
