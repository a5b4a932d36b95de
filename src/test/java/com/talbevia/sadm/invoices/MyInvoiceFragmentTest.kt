/*
 * Drives the invoice screens end to end on Robolectric against the stub SADM API server. Each test
 * logs in, opens "Mis facturas" from the drawer, waits for the accounts and then, for most flows,
 * opens the first account's periods. The flows covered are the delivery-channel switches, an API
 * failure, an XML download, the prompt when no contract is linked, the PDF view, a failed
 * download, and consulting with no period chosen. The helpers must run in order, because
 * openFirstAccount taps a row that openInvoices waits for. SadmApiServer.state is read and changed
 * directly, both to set up failures and to check what the app sent.
 */
package com.talbevia.sadm.invoices

import android.Manifest
import android.app.DownloadManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class MyInvoiceFragmentTest {

    /**
     * Runs Device.fresh() before each test, ahead of any launch.
     */
    @Before
    fun fresh() = Device.fresh()

    /**
     * Counts the RecyclerView's laid-out child rows, not its adapter's items, and gives 0 when no
     * view with that id is on screen.
     */
    private fun rows(activity: MainActivity, id: Int) = activity.findViewById<RecyclerView>(id)?.childCount ?: 0

    /** Logs in, opens "Mis facturas" from the drawer and waits for the accounts (with 0, the contracts are unlinked first). */
    private fun openInvoices(accounts: Int = 2): MainActivity {
        val activity = Device.launch()
        Device.logIn(activity)
        // The demo user's contracts are cleared after login but before the screen opens, so the
        // accounts list loads empty and the wait below expects 0 rows.
        if (accounts == 0) SadmApiServer.state.users["demo@correo.example"]!!.contracts.clear()
        Device.openDrawerItem(activity, R.id.myInvoiceFragment)
        // Waits on both the destination and the row count, because the fragment is current before
        // its accounts have arrived.
        Device.waitUntil { Device.destination(activity) == R.id.myInvoiceFragment && rows(activity, R.id.invoice_list) == accounts }
        return activity
    }

    /** Taps "Ver facturas" of the first account and waits for its periods and delivery channel. */
    private fun openFirstAccount(activity: MainActivity) {
        activity.findViewById<RecyclerView>(R.id.invoice_list).getChildAt(0).findViewById<View>(R.id.btn_view_invoices).performClick()
        // The periods are ready when three rows are shown and the detail fragment's firstCharge is
        // true; the 1000 ms settle lets queued work finish before any switch is read or tapped.
        Device.waitUntil { rows(activity, R.id.list_last_invoices) == 3 && (Device.fragment(activity) as MyInvoiceDetailFragment).firstCharge }
        Device.settle(1000)
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * Gives the message only while the latest alert is still showing, so an alert that was already
     * dismissed cannot satisfy a wait.
     */
    private fun message() = dialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Reads the view as a CompoundButton, so isChecked and performClick work whatever kind of
     * toggle the layout uses.
     */
    private fun switch(activity: MainActivity, id: Int) = activity.findViewById<CompoundButton>(id)

    @Test
    fun accountsPeriodsAndTheDeliveryChannelChanged() {
        val activity = openInvoices()
        assertTrue(Device.texts(activity.findViewById(R.id.invoice_list)).containsAll(listOf("AV. CONSTITUCION #1200", "CALLE HIDALGO #455")))
        openFirstAccount(activity)
        val detail = Device.texts(activity.findViewById(R.id.list_last_invoices))
        // Keeping only the texts that start with "2025", and dropping repeats, leaves just the
        // period labels in list order.
        assertEquals(listOf("2025-04", "2025-05", "2025-06"), detail.filter { it.startsWith("2025") }.distinct())
        val row = activity.findViewById<RecyclerView>(R.id.list_last_invoices).getChildAt(2)
        // The third row must show both of its download buttons.
        assertTrue(row.findViewById<View>(R.id.download_invoice).isShown && row.findViewById<View>(R.id.download_invoice_xml).isShown)
        // The seed sends this contract's invoices to the door only.
        assertTrue(switch(activity, R.id.switch_address).isChecked && !switch(activity, R.id.switch_email).isChecked)

        // Each change goes to the server in two steps (SAP, then SQL); the test waits for the second.
        val contract = SadmApiServer.state.contracts["300012345"]!!
        // status_change_viasSQL is the view model's LiveData that turns true once the second step
        // of a change is done; the test polls it rather than the server.
        val sqlDone = (Device.fragment(activity) as MyInvoiceDetailFragment).ViewModel.status_change_viasSQL
        switch(activity, R.id.switch_email).performClick()
        // The first tap adds email delivery, so both channels are on afterwards.
        Device.waitUntil { sqlDone.value == true }
        assertTrue(contract.byEmail && contract.byHome)
        // Reset to null so that the next wait cannot pass on the true left over from the first
        // change.
        sqlDone.value = null
        switch(activity, R.id.switch_address).performClick()
        Device.waitUntil { sqlDone.value == true }
        // The second tap drops home delivery, leaving email only.
        assertTrue(contract.byEmail && !contract.byHome)

        // Back to the accounts and in again: the screen shows what the server now holds.
        activity.onBackPressedDispatcher.onBackPressed()
        // Two rows mean the accounts list has been rebuilt.
        Device.waitUntil { rows(activity, R.id.invoice_list) == 2 }
        openFirstAccount(activity)
        assertTrue(switch(activity, R.id.switch_email).isChecked && !switch(activity, R.id.switch_address).isChecked)
    }

    @Test
    fun aDeliveryChangeTheApiCannotTakeIsReported() {
        val activity = openInvoices()
        openFirstAccount(activity)
        // The SAP endpoint is put in the server's failing set after the periods have loaded, so
        // only the switch change meets it; byEmail must stay false afterwards.
        SadmApiServer.state.failing += "ViasEnviosFacturas_SAP700"
        switch(activity, R.id.switch_email).performClick()
        Device.waitUntil { message() == "Ocurrio un error al actualizar estatus" }
        assertTrue(!SadmApiServer.state.contracts["300012345"]!!.byEmail)
    }

    @Test
    fun aPeriodsXmlIsSavedThroughTheDownloadManager() {
        val activity = openInvoices()
        openFirstAccount(activity)
        // The permission is granted before the tap, since the test expects the request to be
        // queued right away.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<RecyclerView>(R.id.list_last_invoices).getChildAt(0).findViewById<View>(R.id.download_invoice_xml).performClick()
        Device.settle(1000)
        // Robolectric's shadow DownloadManager records what was enqueued. Exactly one request is
        // expected, and its URI names the contract and the first row's period (2025-04) with an
        // .xml ending.
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertTrue(request.uri.toString().endsWith("Factura?archivo=300012345_2025-04.xml"))
        // While the download runs, the progress label shows the file name built from the period,
        // "Factura-2025-04.xml".
        assertEquals("Factura-2025-04.xml", activity.findViewById<TextView>(R.id.label_progress2).text.toString())
        // Marking the recorded request successful is how the test ends the download; the screen
        // then shows the success face and Aceptar.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        Device.waitUntil { activity.findViewById<View>(R.id.face_success).isShown && activity.findViewById<View>(R.id.button_aceptar).isShown }
        activity.findViewById<View>(R.id.button_aceptar).performClick()
        // Aceptar leads back to the periods view with its consult button.
        assertTrue(activity.findViewById<View>(R.id.btn_consul_invoice).isShown)
    }

    @Test
    fun withNoLinkedContractTheUserIsAskedToLinkOne() {
        val activity = openInvoices(accounts = 0)
        // With no accounts, the app asks for a NIR to be linked; the positive button must lead to
        // registerNirFragment.
        Device.waitUntil { message() == "Para consultar facturas debes asociar un NIR a tu cuenta" }
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.waitUntil { Device.destination(activity) == R.id.registerNirFragment }
    }

    @Test
    fun aSelectedPeriodsPdfIsDownloadedAndShown() {
        val activity = openInvoices()
        openFirstAccount(activity)
        // Picks the second row's radio button; the link checked below shows that this row is the
        // 2025-05 period.
        activity.findViewById<RecyclerView>(R.id.list_last_invoices).getChildAt(1).findViewById<View>(R.id.radioButton_invoice).performClick()
        Device.settle(1000)
        activity.findViewById<View>(R.id.btn_consul_invoice).performClick()
        Device.waitUntil { Device.destination(activity) == R.id.myInvoiceConsultFragment }
        val pdf = activity.findViewById<PDFView>(R.id.pdfView)
        // One page in the PDFView means the downloaded file was opened.
        Device.waitUntil { pdf.pageCount == 1 }
        val consult = Device.fragment(activity) as MyInvoiceConsultFragment
        assertTrue(consult.requireArguments().getString("link_invoice")!!.endsWith("Factura?archivo=300012345_2025-05.pdf"))
        // A copy is kept in the app's files to be shared.
        Device.waitUntil { activity.findViewById<View>(R.id.button_share).isShown }
    }

    @Test
    fun aFailedDownloadIsReported() {
        val activity = openInvoices()
        openFirstAccount(activity)
        activity.findViewById<RecyclerView>(R.id.list_last_invoices).getChildAt(0).findViewById<View>(R.id.radioButton_invoice).performClick()
        Device.settle(1000)
        // The contract is removed from the server after the period is chosen, so only the download
        // of its file fails.
        SadmApiServer.state.contracts.remove("300012345")
        activity.findViewById<View>(R.id.btn_consul_invoice).performClick()
        Device.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Error al descargar archivo") == true }
        assertTrue(activity.findViewById<View>(R.id.button_again).isShown)
        // A failed download leaves the retry button showing and no page in the viewer.
        assertEquals(0, activity.findViewById<PDFView>(R.id.pdfView).pageCount)
    }

    @Test
    fun consultingWithoutChoosingAPeriodAsksForOne() {
        val activity = openInvoices()
        openFirstAccount(activity)
        // No radio button has been picked, so consulting raises an alert and the screen stays on
        // the detail fragment.
        activity.findViewById<View>(R.id.btn_consul_invoice).performClick()
        Device.waitUntil { message() == "Selecciona un recibo para ser consultado" }
        assertEquals(R.id.myInvoiceDetailFragment, Device.destination(activity))
    }
}
