/*
 * Tests the order detail screen. Each test seeds orders into the stub API with Reports.order, and
 * one test also seeds photos. Reports.open logs in and opens "Mis reportes", then openDetail taps
 * the single row's invoices button. The assertions cover the status label, the stepper's current
 * step and the texts shown. They also check which evidence image views end up holding bitmaps, or
 * the alert shown when the order has no photos.
 */
package com.talbevia.sadm.reports

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.badoualy.stepperindicator.StepperIndicator
import com.talbevia.sadm.Device
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.sadmapi.SadmApiServer
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class MyReportDetailFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    private fun openDetail(activity: MainActivity) {
        val list = Device.fragment(activity).requireView().findViewById<RecyclerView>(R.id.reports_list)
        // The wait is for exactly one row, so this helper fits only tests that seed a single
        // order.
        Device.waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<TextView>(R.id.btn_view_invoices).performClick()
        Device.waitUntil { Device.destination(activity) == R.id.myReportDetailFragment }
    }

    @Test
    fun theDetailShowsTheStatusStepsAndThePhotosOfTheOrder() {
        val folio = Reports.order("RT05", "T", "Fuga en la banqueta")
        // The two photos come in different forms, one bare Base64 and one behind a data-URI
        // prefix, so both forms must decode for both image views to get bitmaps.
        SadmApiServer.state.photos[folio] = mutableListOf(Base64.getEncoder().encodeToString(Reports.jpeg()),
            "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(Reports.jpeg()))
        val activity = Reports.open()
        openDetail(activity)
        val view = Device.fragment(activity).requireView()
        Device.waitUntil { view.findViewById<TextView>(R.id.text_street12).text == "Tratamiento" }
        // Status "T" is expected to show as "Tratamiento" at step 1. The second test pairs "R"
        // with "Resuelta" at step 2.
        assertEquals(1, view.findViewById<StepperIndicator>(R.id.stepper_indicator).getCurrentStep())
        val texts = Device.texts(view)
        // "03-June-2025" is how the row's Fecha_de_Registro "2025-06-03T10:20:30" from
        // Reports.order is expected to appear. "Fuga de agua en banqueta" is the label expected
        // for type RT05.
        assertEquals(true, texts.containsAll(listOf(folio, "Fuga de agua en banqueta", "Fuga en la banqueta", "03-June-2025")))
        fun photo(id: Int) = view.findViewById<ImageView>(id).drawable is BitmapDrawable
        Device.waitUntil { photo(R.id.imageViewEvidence2) && photo(R.id.imageViewEvidence) }
        // Only two photos were seeded, so the fourth slot is expected to stay without a bitmap.
        assertFalse(photo(R.id.imageViewEvidence4))
    }

    @Test
    fun anOrderWithoutPhotosSaysSo() {
        Reports.order("RT07", "R")
        val activity = Reports.open()
        openDetail(activity)
        // The title is read through the AppCompat alertTitle id of the latest dialog, which must
        // also be showing.
        Device.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true &&
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text ==
            "El reporte no cuenta con fotos de evidencia" }
        val view = Device.fragment(activity).requireView()
        Device.waitUntil { view.findViewById<TextView>(R.id.text_street12).text == "Resuelta" }
        assertEquals(2, view.findViewById<StepperIndicator>(R.id.stepper_indicator).getCurrentStep())
    }
}
