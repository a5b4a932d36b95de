/*
 * Covers the "Mis reportes" list: rows built from orders seeded into the stub API, the empty-state
 * text, the add button and the retry button after a failed load. Most tests enter through
 * Reports.open, which also waits for the fragment's ValidCharge(). The retry test instead logs in
 * itself and clears the API's tokens before opening the screen.
 */
package com.talbevia.sadm.reports

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.Device
import com.talbevia.sadm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class MyReportFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    @Test
    fun theUsersOrdersAreListedWithTheirTypeAndState() {
        // Two orders give two rows. RT04 with status T is expected as "Fuga de agua en medidor" /
        // "Tratamiento", and RT08 with R as "Fuga de Drenaje" / "Resuelto".
        val folio = Reports.order("RT04", "T")
        Reports.order("RT08", "R")
        val activity = Reports.open()
        val list = activity.findViewById<RecyclerView>(R.id.reports_list)
        Device.waitUntil { list.childCount == 2 }
        val texts = Device.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf(folio, "Fuga de agua en medidor", "Tratamiento", "Fuga de Drenaje", "Resuelto")))
        // textReport1 carries the empty-state text, so it must stay hidden once orders exist.
        assertTrue(!activity.findViewById<View>(R.id.textReport1).isShown)
    }

    @Test
    fun aDoubleTapOnAddOpensTheFormOnce() {
        val activity = Reports.open()
        val add = activity.findViewById<View>(R.id.btn_add_report)
        assertTrue(add.isShown)
        // Two clicks with no pause between them stand for a double tap. After settling, the form
        // must be the current destination.
        add.performClick()
        add.performClick()
        Device.settle(1500)
        assertEquals(R.id.createReportFormFragment, Device.destination(activity))
    }

    @Test
    fun noOrdersYetIsShownAsSuch() {
        val activity = Reports.open()
        Device.waitUntil { activity.findViewById<View>(R.id.textReport1).isShown }
        assertTrue(Device.texts(activity.findViewById(R.id.myNavHostFragment)).contains("Aún no tienes reportes"))
        assertTrue(!activity.findViewById<View>(R.id.button_again).isShown)
    }

    @Test
    fun aFailedLoadOffersToRetryAndTheRetryLoadsTheList() {
        Reports.order("RT07", "G")
        val activity = Device.launch()
        Device.logIn(activity)
        // Clearing the stub API's tokens after login makes the list's first request fail, which is
        // what brings up button_again.
        SadmApiServer.state.tokens.clear()
        Device.openDrawerItem(activity, R.id.myReportFragment)
        Device.waitUntil { Device.destination(activity) == R.id.myReportFragment }
        val again = Device.fragment(activity).requireView().findViewById<View>(R.id.button_again)
        Device.waitUntil { again.isShown }
        Device.settle(1000) // the button drops taps within a second of the device's start
        again.performClick()
        val list = Device.fragment(activity).requireView().findViewById<RecyclerView>(R.id.reports_list)
        Device.waitUntil { list.isShown && list.childCount == 1 }
        assertTrue(!again.isShown)
        // The status value is the text right after the "Estatus: " label; status "G" is expected
        // to read "Generado".
        assertEquals("Generado", Device.texts(list)[Device.texts(list).indexOf("Estatus: ") + 1])
    }
}
