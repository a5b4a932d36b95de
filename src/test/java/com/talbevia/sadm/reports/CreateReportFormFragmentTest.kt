/*
 * Fills the create-report form and checks what reaches the stub API. The cases are a contract
 * report with a camera photo, an address report with a gallery photo, refusals for a missing field
 * or photo, an API failure, and a back press after success that must send nothing. Reports.open()
 * leads to "Mis reportes", openForm then taps add, and Reports.pick chooses spinner entries by
 * position. No camera or gallery app runs: the test answers the started intent itself with
 * receiveResult, after writing an image where the app will read it. DeviceMediaStore, registered
 * under the "media" authority, resolves the gallery's content URI to that file.
 */
package com.talbevia.sadm.reports

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.sadmapi.SadmApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateReportFormFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    /** From "Mis reportes", the add button opens the form once the catalogues are loaded. */
    private fun openForm(activity: MainActivity): View {
        // Taps the add button on the list fragment's own view, then waits until the form is the
        // current destination.
        Device.fragment(activity).requireView().findViewById<View>(R.id.btn_add_report).performClick()
        Device.waitUntil { Device.destination(activity) == R.id.createReportFormFragment }
        // A short settle lets the form bind before the spinners are picked.
        Device.settle(100)
        return Device.fragment(activity).requireView()
    }

    private fun type(view: View, id: Int, text: String) {
        // Text is set directly, then the settle lets the form's listeners run.
        view.findViewById<TextView>(id).text = text
        Device.settle()
    }

    /**
     * Returns the title only while the alert is showing, so an alert from earlier cannot match.
     */
    private fun dialogTitle(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    /** Sends the form (the button acts a second later) and waits for the outcome dialog. */
    private fun submit(view: View, title: String) {
        Device.settle(1000)
        view.findViewById<View>(R.id.button_create_report).performClick()
        // Passes 30 as waitUntil's limit instead of its default.
        Device.waitUntil(30) { dialogTitle() == title }
    }

    /** Aceptar on the success dialog leads back to the list, which shows the new order. */
    private fun backToTheList(activity: MainActivity, folio: String) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Aceptar must lead to myReportFragment, whose list then shows exactly one row holding the
        // new folio.
        Device.waitUntil { Device.destination(activity) == R.id.myReportFragment }
        val list = Device.fragment(activity).requireView().findViewById<RecyclerView>(R.id.reports_list)
        Device.waitUntil { list.isShown && list.childCount == 1 }
        assertTrue(Device.texts(list).contains(folio))
    }

    @Test
    fun aReportForALinkedContractWithACameraPhotoReachesTheApi() {
        val activity = Reports.open()
        val view = openForm(activity)
        Reports.pick(view, R.id.input_type_report, 1)       // Fuga de agua, with sub-types
        Reports.pick(view, R.id.input_subtype_report, 1)    // Fuga en medidor (RT04)
        Reports.pick(view, R.id.input_nir_asociado, 1)      // NIS 300012345
        type(view, R.id.input_street_nir, "Frente al parque 12")
        type(view, R.id.input_name_report, "Fuga en el medidor")

        // The device's camera app answers the capture intent, writing the shot where it is asked to.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })
        // The photo button starts the capture intent for a result, which the activity's shadow
        // records.
        view.findViewById<Button>(R.id.btn_take_photo).performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The app names the target file in EXTRA_OUTPUT. The test writes the JPEG under the app's
        // external Pictures directory, using the URI's last path segment as the file name.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(Reports.jpeg())
        // A capture that was given EXTRA_OUTPUT answers with an empty intent; the image is at the
        // output URI.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        Device.settle()

        submit(view, "Reporte creado con éxito")
        val s = SadmApiServer.state
        val order = s.orders.values.single()
        // The reference typed into input_street_nir lands in the order's comment, and the
        // contract's NIS becomes its place.
        assertEquals(listOf("demo@correo.example", "RT04", "Frente al parque 12", "300012345"),
            listOf(order.email, order.type, order.comment, order.place))
        val row = s.rows.getValue(order.folio)
        // The report name typed into input_name_report goes to Comentarios_Adicionales in the row
        // kept under the folio.
        assertEquals(listOf("Fuga en el medidor", "RT04", "EO001", "CENTRO"),
            listOf(row["Comentarios_Adicionales"], row["TipoOS"], row["EstadoOS"], row["Colonia"]))
        // Exactly one photo is stored for the folio.
        assertEquals(1, s.photos.getValue(order.folio).size)
        backToTheList(activity, order.folio)
    }

    @Test
    fun aReportByAddressWithAGalleryPhotoReachesTheApi() {
        val activity = Reports.open()
        val view = openForm(activity)
        Reports.pick(view, R.id.input_type_report, 4)       // Desperdicio de agua (RT09)
        // Switches the form to entry by address before the city, colony and street spinners are
        // picked.
        view.findViewById<View>(R.id.btn_address).performClick()
        Device.settle()
        Reports.pick(view, R.id.input_city, 1)              // Monterrey
        Reports.pick(view, R.id.input_col, 1)               // Centro
        Reports.pick(view, R.id.input_street, 2)            // Zaragoza
        type(view, R.id.input_numE, "315")
        type(view, R.id.input_postal_code, "64000")
        type(view, R.id.input_street_address, "Esquina con Padre Mier")
        type(view, R.id.input_name_report, "Agua tirada en la calle")

        // The gallery answers with a media item; the device's media store knows its file.
        val photo = File(activity.cacheDir, "IMG_0007.jpg").apply { writeBytes(Reports.jpeg()) }
        val item = Uri.parse("content://media/external/images/media/7")
        // path must be set before the app queries the provider, since every query answers with it.
        DeviceMediaStore.path = photo.path
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, "media")
        view.findViewById<Button>(R.id.btn_adj_photo).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The gallery's answer carries the media item's URI as its data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(item))
        Device.settle()

        submit(view, "Reporte creado con éxito")
        val s = SadmApiServer.state
        val order = s.orders.values.single()
        // For an address report, the place is built as "street number, colony, city".
        assertEquals(listOf("RT09", "Esquina con Padre Mier", "Zaragoza 315, Centro, Monterrey"),
            listOf(order.type, order.comment, order.place))
        val row = s.rows.getValue(order.folio)
        assertEquals(listOf("Agua tirada en la calle", "Zaragoza", "315", "64000"),
            listOf(row["Comentarios_Adicionales"], row["Calle"], row["Numero"], row["Codigo_postal"]))
        assertEquals(1, s.photos.getValue(order.folio).size)
        backToTheList(activity, order.folio)
    }

    @Test
    fun aFormMissingARequiredFieldOrItsPhotoIsRefused() {
        val activity = Reports.open()
        val view = openForm(activity)
        Reports.pick(view, R.id.input_type_report, 1)
        Reports.pick(view, R.id.input_subtype_report, 2)
        type(view, R.id.input_street_nir, "Frente al parque 12")
        type(view, R.id.input_name_report, "Fuga en la banqueta")
        Device.settle(1000)
        // No NIS has been picked, so the form is refused with a toast and the NIS field shows its
        // validation label.
        view.findViewById<View>(R.id.button_create_report).performClick()
        Device.waitUntil { ShadowToast.getTextOfLatestToast() == "Corrobora que tus datos sean correctos" }
        assertEquals(activity.getString(R.string.label_valid_nir), view.findViewById<TextView>(R.id.alertValidNirAsociado).text.toString())
        Reports.pick(view, R.id.input_nir_asociado, 2)
        // With the NIS picked but no photo, the form asks for an image and nothing is sent.
        submit(view, "Selecciona Imagen")
        assertTrue(SadmApiServer.state.orders.isEmpty())
        assertEquals(R.id.createReportFormFragment, Device.destination(activity))
    }

    /** Fills a contract report of a type that takes no photo (Baja presión de agua, RT07). */
    private fun fillWithoutPhoto(activity: MainActivity): View {
        val view = openForm(activity)
        // Type 2 needs no sub-type, so only the NIS is picked after it.
        Reports.pick(view, R.id.input_type_report, 2)
        Reports.pick(view, R.id.input_nir_asociado, 1)
        type(view, R.id.input_street_nir, "Frente al parque 12")
        type(view, R.id.input_name_report, "Casi no llega agua")
        return view
    }

    @Test
    fun anOrderTheApiCannotTakeIsReported() {
        val activity = Reports.open()
        val view = fillWithoutPhoto(activity)
        // The order endpoint is made to fail only after the form is filled.
        SadmApiServer.state.failing += "OrdenDeServicioContratoSAP700"
        submit(view, "Ocurrio un error")
        assertTrue(SadmApiServer.state.orders.isEmpty())
    }

    @Test
    fun backFromTheListAfterAReportSendsNothingAgain() {
        val activity = Reports.open()
        submit(fillWithoutPhoto(activity), "Reporte creado con éxito")
        val folio = SadmApiServer.state.orders.keys.single()
        backToTheList(activity, folio)
        // Rows are cleared after the success, so any row sent again by the back press would show
        // here.
        SadmApiServer.state.rows.clear()
        activity.onBackPressed()
        Device.settle(2000)
        // No outcome dialog must come back after the back press.
        assertEquals(null, dialogTitle())
        assertTrue(SadmApiServer.state.rows.isEmpty())
    }
}

/** The device's media store, as far as the gallery test needs it: the file behind any item. */
class DeviceMediaStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * Answers every query, whatever its URI, projection or selection, with one row whose DATA
     * column holds path.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.DATA)).apply { addRow(arrayOf(path)) }
    /**
     * Every item is typed as a JPEG, and insert, delete and update change nothing.
     */
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    /**
     * path lives in the companion, so it is shared by every provider instance and keeps its value
     * from one test to the next unless it is set again.
     */
    companion object { var path = "" }
}
