package com.talbevia.sadm.reports

import android.view.View
import android.widget.AdapterView
import com.talbevia.sadm.Device
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import stubs.sadmapi.SadmApiServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** What the report tests share: the way to "Mis reportes", orders already made, pickers, a photo. */
object Reports {

    /** Logs in and opens "Mis reportes" from the drawer, waiting for its loads. */
    fun open(): MainActivity {
        val activity = Device.launch()
        Device.logIn(activity)
        Device.openDrawerItem(activity, R.id.myReportFragment)
        Device.waitUntil { Device.destination(activity) == R.id.myReportFragment }
        Device.waitUntil { (Device.fragment(activity) as MyReportFragment).ValidCharge() }
        return activity
    }

    /** An order the demo user made earlier, as the API holds it after the app's two inserts. */
    fun order(type: String, status: String, comment: String = "Fuga frente a mi casa"): String {
        val s = SadmApiServer.state
        val folio = s.newOrder("demo@correo.example", type, comment, "300012345")
        s.orders[folio]!!.status = status
        s.rows[folio] = mapOf("Folio" to folio, "Fecha_de_Registro" to "2025-06-03T10:20:30", "Correo" to "demo@correo.example",
            "Comentarios_Adicionales" to comment, "NumOS" to folio, "TipoOS" to type, "EstadoOS" to "EO001", "FlagCorreo" to 0)
        return folio
    }

    /** Picks the item at [position] of a spinner under [root] once its list holds more than the placeholder. */
    fun pick(root: View, id: Int, position: Int) {
        val spinner = root.findViewById<AdapterView<*>>(id)
        Device.waitUntil { (spinner.adapter?.count ?: 0) > position }
        repeat(3) { Thread.sleep(50); Device.settle(100) } // a person takes a moment to choose
        spinner.setSelection(position)
        Device.settle(100)
    }

    /** A small JPEG, as a camera or the gallery would hold it. */
    fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }.toByteArray()
}
