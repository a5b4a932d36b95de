/*
 * stubs/sadm-api: a small working replacement of the utility's web API (WebApiV8) for the tests and the
 * start command; it is not the utility's server. It runs in-process on the JDK's HTTP server on
 * 127.0.0.1, answers with Moshi through the app's own network model classes (so the JSON names are the
 * ones the app reads), keeps its state in memory (SadmApiState.kt) seeded from seed.json, "sends"
 * e-mails to an outbox, and stands in for the card gateway with a plain payment page.
 */
package stubs.sadmapi

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.talbevia.sadm.network.AuthTokenRestPass
import com.talbevia.sadm.network.DataRegisterTokenFCM
import com.talbevia.sadm.network.EVOResponseSession
import com.talbevia.sadm.network.InvoicesLink
import com.talbevia.sadm.network.ObjectResStatus
import com.talbevia.sadm.network.RequestVias
import com.talbevia.sadm.network.ResDataEVO
import com.talbevia.sadm.network.ResDisabledActiveNotify
import com.talbevia.sadm.network.ResInsertOrdenSapSadm
import com.talbevia.sadm.network.ResStatusMnsj
import com.talbevia.sadm.network.ResponseDeleteC
import com.talbevia.sadm.network.ResponseEVO
import com.talbevia.sadm.network.ResponseRegisterContratoSap
import com.talbevia.sadm.network.ResponseReport
import com.talbevia.sadm.network.ResponseRestPass
import com.talbevia.sadm.network.ResponseRestPassToken
import com.talbevia.sadm.network.ResponseSadmChange
import com.talbevia.sadm.network.ResponseSqlLogPagos
import com.talbevia.sadm.network.TransactionValuesEvo
import com.talbevia.sadm.network.UpdatePassResponse
import com.talbevia.sadm.network.UserSignIn
import com.talbevia.sadm.network.ValuesData
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors

object SadmApiServer {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val jsonOut = moshi.adapter(Any::class.java)
    private val jsonIn = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val UNAUTHORIZED = Any()
    private var server: HttpServer? = null

    /** http://127.0.0.1:<port>/WebApiV8/, also set as the system property sadm.api.url. */
    lateinit var baseUrl: String
        private set

    /** Everything the server holds (users, contracts, outbox, orders, payments, notice…). */
    @Volatile lateinit var state: SadmApiState
        private set

    /** Starts the server once (later calls only return the base URL) and points the app at it. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            s.createContext("/WebApiV8/") { handle(it) }
            s.executor = Executors.newCachedThreadPool { Thread(it, "sadm-api").apply { isDaemon = true } }
            // The dispatcher thread takes the daemon flag of the thread that starts it.
            Thread { s.start() }.apply { isDaemon = true; start(); join() }
            baseUrl = "http://127.0.0.1:${s.address.port}/WebApiV8/"
            System.setProperty("sadm.api.url", baseUrl)
            server = s
            reset()
        }
        return baseUrl
    }

    /** Puts the state back to the seed, outbox and tokens emptied. */
    @Synchronized
    fun reset() {
        state = SadmApiState.load(moshi)
    }

    private class Raw(val type: String, val bytes: ByteArray)

    private class Req(val method: String, val path: String, val query: Map<String, String>, val body: ByteArray, val type: String?) {
        var user: User? = null
        val json: Map<String, Any?> by lazy { if (body.isEmpty()) emptyMap() else jsonIn.fromJson(String(body)) ?: emptyMap() }
        fun q(k: String) = query[k] ?: ""
        fun b(k: String) = json[k]?.toString() ?: ""
    }

    private fun handle(x: HttpExchange) {
        val (code, type, bytes) = try {
            respond(x)
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(500, "text/plain", e.toString().toByteArray())
        }
        x.responseHeaders.set("Content-Type", type)
        x.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        x.responseBody.use { it.write(bytes) }
    }

    private fun respond(x: HttpExchange): Triple<Int, String, ByteArray> {
        val query = (x.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val r = Req(x.requestMethod, x.requestURI.path.substringAfter("/WebApiV8/"), query,
            x.requestBody.readBytes(), x.requestHeaders.getFirst("Content-Type"))
        synchronized(this) { state.asked.merge(r.path, 1, Int::plus) }
        if (r.path in state.failing) return Triple(500, "text/plain", "Error del servidor".toByteArray())
        val auth = x.requestHeaders.getFirst("Authorization")
        val res = synchronized(this) {
            if (auth != null) r.user = state.tokens[auth]?.let { state.user(it) } ?: return@synchronized UNAUTHORIZED
            route(r)
        }
        return when (res) {
            UNAUTHORIZED -> Triple(401, "text/plain", "Unauthorized".toByteArray())
            null -> Triple(404, "text/plain", "No encontrado".toByteArray())
            is Raw -> Triple(200, res.type, res.bytes)
            else -> Triple(200, "application/json; charset=utf-8", jsonOut.toJson(res).toByteArray())
        }
    }

    private fun env(ok: Boolean, message: String, response: Any? = null) =
        mapOf("success" to ok, "error" to !ok, "message" to message, "Response" to response)

    private fun data(x: Any?) = mapOf("data" to x)

    private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun html(title: String, body: String) = Raw("text/html; charset=utf-8",
        ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>$title</title></head><body style=\"font-family:sans-serif;padding:16px\"><h2>$title</h2>$body</body></html>").toByteArray())

    /** The gateway's page: each link carries what PaymentFragment's WebView client reads. */
    private fun page(p: Payment): String {
        // The page asks for no card. Its two links go straight to PagoEvo with status 00 or C1,
        // and PagoEvo settles the payment from that alone. A card gateway takes and checks the
        // card before it reports any outcome.
        fun link(status: String, text: String, color: String) =
            "<p><a id=\"${if (status == "00") "pagar" else "cancelar"}\" style=\"display:block;padding:12px;color:#fff;" +
                "background:$color;text-align:center;text-decoration:none\" href=\"${baseUrl}PagoEvo?order=${p.id}" +
                "&statusPayment=$status&resultIndicator=${if (status == "00") p.indicator else ""}" +
                "&sessionVersion=${p.version}\">$text</a></p>"
        return String(html("Pago en línea", "<p>Contrato (NIS): ${p.nis}</p><p>Importe: $${p.amount} MXN</p>" +
            "<p>Referencia: ${p.id}</p>" + link("00", "Pagar", "#2E7D32") + link("C1", "Cancelar", "#9E9E9E")).bytes)
    }

    private fun route(r: Req): Any? {
        val s = state
        return when (r.path) {
            // Accounts
            "Registrarse" -> {
                val email = r.b("StrEmail").trim().lowercase()
                if (s.user(email) != null) env(false, "El usuario que intenta registrar ya existe")
                else {
                    s.users[email] = User(email, r.b("StrPassword"), r.b("StrNombre"), r.b("StrApellidoPaterno"), r.b("StrApellidoMaterno"))
                    s.link(email, false)
                    env(true, "Usuario registrado correctamente", data(r.json))
                }
            }
            "ValidaUsuario" -> {
                val u = s.user(r.q("usuario"))
                if (u == null || u.confirmed) env(false, if (u == null) "Usuario no encontrado" else "La cuenta ya fue confirmada")
                else {
                    val t = s.links.entries.firstOrNull { it.value.email == u.email && !it.value.recovery }?.key ?: s.link(u.email, false)
                    s.mail(u.email, "Confirma tu cuenta", "Hola ${u.name}, para confirmar tu cuenta abre este enlace:\nsadm://app/ConfirmarCuenta?token=$t")
                    env(true, "Te enviamos un correo para confirmar tu cuenta")
                }
            }
            "ConfirmacionUsuario" -> {
                val u = s.links[r.q("token")]?.takeIf { !it.recovery }?.let { s.user(it.email) }
                u?.confirmed = true
                if (u == null) env(false, "El enlace de confirmación no es válido") else env(true, "Tu cuenta ha sido confirmada")
            }
            "Login" -> {
                val u = s.user(r.q("Email"))
                val message = when {
                    u == null || u.password != r.q("Password") -> "Usuario o contraseña incorrectos"
                    !u.confirmed -> "Tu cuenta no ha sido confirmada, revisa tu correo"
                    else -> "Bienvenido"
                }
                val ok = message == "Bienvenido"
                val n = s.notice
                env(ok, message, data(UserSignIn(ok, message, if (ok) s.session(u!!.email) else null, n.title, n.body, n.active, n.blocking)))
            }
            "ValidaToken" -> {
                val u = s.user(r.q("email"))?.takeIf { it.confirmed && it.password == r.q("pass") }
                if (u == null) env(false, "Usuario o contraseña incorrectos", data("")) else env(true, "Token actualizado", data(s.session(u.email)))
            }
            "RestablecePass" -> if (r.method == "GET") {
                val u = s.user(r.q("usuario"))
                if (u == null) env(false, "Usuario no encontrado, favor de verificar la direccion de email", 0)
                else {
                    s.mail(u.email, "Restablece tu contraseña", "Hola ${u.name}, para elegir una nueva contraseña abre este enlace:\n" +
                        "sadm://app/RecuperarPassword?token=${s.link(u.email, true)}")
                    env(true, "Te enviamos un correo para restablecer tu contraseña", 1)
                }
            } else {
                val l = s.links[r.q("token")]
                val text = when { l == null -> "El enlace no es válido"; l.recovery -> "Permiso otorgado"; else -> "Enlace de confirmación de cuenta" }
                ResponseRestPassToken(AuthTokenRestPass(l?.recovery == true, text), l?.email)
            }
            "UpdContra" -> {
                val u = s.user(r.q("Email"))
                if (u != null) {
                    u.password = r.q("NuevaContraseña")
                    s.links.values.removeIf { it.email == u.email && it.recovery }
                }
                ResponseRestPass(if (u == null) "Usuario no encontrado" else "Tu contraseña ha sido actualizada", u != null)
            }
            "PostActualizaPassword" -> {
                val u = s.user(r.q("email"))?.takeIf { it.password == r.q("PasswordActual") }
                u?.password = r.q("NuevoPassword")
                val message = if (u == null) "La contraseña actual no es correcta" else "Tu contraseña ha sido actualizada"
                env(u != null, message, data(UpdatePassResponse(message, u != null)))
            }
            "GetUsuarioData" -> s.user(r.q("email"))?.let { env(true, "Datos del usuario", data(it.data())) } ?: env(false, "Usuario no encontrado")
            "PostUsuarios" -> {
                val u = s.user(r.b("Email")) ?: r.user
                u?.apply {
                    name = r.b("Nombre"); lastnameP = r.b("ApellidoPaterno"); lastnameM = r.b("ApellidoMaterno")
                    cp = r.b("CP").ifEmpty { "0" }; city = r.b("Ciudad"); colony = r.b("Colonia"); street = r.b("Calle")
                    numExt = r.b("NumeroExterior"); numInt = r.b("NumeroInterior"); phone = r.b("Celular")
                    birth = r.b("FechaNacimiento").ifEmpty { "0001-01-01T00:00:00" }; sex = r.b("Sexo")
                }
                if (u == null) env(false, "Usuario no encontrado") else env(true, "Tus datos han sido guardados", r.json)
            }
            // Catalogues
            "SelMunicipios_SAP700" -> env(true, "Municipios", data(s.seed.municipios))
            "SelColonias_SAP700" -> env(true, "Colonias", data(s.seed.colonias[r.q("municipio")] ?: emptyList<Any>()))
            "SelCalles_SAP700" -> env(true, "Calles", data(s.seed.calles[r.q("colonia")] ?: emptyList<Any>()))
            "GetOficinas" -> env(true, "Oficinas", data(s.seed.oficinas))
            "GetMenusReporteDeServicio" -> env(true, "Menús", data(s.seed.menus))
            "GetSubMenusReporteDeServicio" -> env(true, "Submenús", data(s.seed.submenus[r.q("IdMenu")] ?: emptyList<Any>()))
            "GetMsgBlk" -> s.notice.let { env(true, "Mensaje", data(ResStatusMnsj(1, it.active, it.blocking, it.title, it.body))) }
            // Contracts and invoices
            "SelSaldos_SAP" -> s.user(r.q("Email"))?.let { u ->
                val list = u.contracts.mapNotNull { s.contracts[it]?.balances() }
                env(true, if (list.isEmpty()) "No tienes contratos registrados" else "Saldos", data(list))
            } ?: env(false, "Usuario no encontrado", data(emptyList<Any>()))
            "RegistrarContrato700_SAP" -> {
                val u = s.user(r.q("Correo"))
                val c = s.contracts[r.q("Contrato")]
                val code = when {
                    c == null -> "1"
                    u == null -> "2"
                    c.nis in u.contracts -> "3"
                    else -> "0".also { u.contracts += c.nis }
                }
                val message = listOf("Contrato registrado", "El contrato no existe", "El correo no es válido",
                    "El contrato ya está registrado en tu cuenta")[code.toInt()]
                env(code == "0", message, data(ResponseRegisterContratoSap(if (code == "0") "" else code, code, code == "0", message)))
            }
            "DelContrato" -> {
                val ok = (s.user(r.b("Correo")) ?: r.user)?.contracts?.remove(r.b("Contrato")) == true
                val message = if (ok) "El contrato fue eliminado de tu cuenta" else "El contrato no está registrado en tu cuenta"
                env(ok, message, data(ResponseDeleteC(message)))
            }
            "HistoricoConsumo_Sap700" -> s.contracts[r.q("NumeroContrato")].let {
                env(it != null, if (it == null) "Contrato no encontrado" else "Histórico de consumo",
                    data(ValuesData(it?.history ?: emptyList(), if (it == null) "1" else "0")))
            }
            "GenerarCarta" -> {
                val c = s.contracts[r.q("nis")]
                when {
                    c == null -> env(false, "Contrato no encontrado")
                    (c.balance.toDoubleOrNull() ?: 0.0) > 0 ->
                        env(false, "PARA ESTE PROCESO ES NECESARIO CUBRIR SU ADEUDO ACUDIENDO A LA OFICINA COMERCIAL MÁS CERCANA")
                    else -> {
                        val again = s.outbox.any { it.to == r.q("email") && c.nis in it.body }
                        s.mail(r.q("email"), "Carta de no adeudo", "Se hace constar que el contrato ${c.nis} a nombre de ${c.name}, " +
                            "con domicilio en ${c.address.replace("|", ", ")}, no presenta adeudo a la fecha de ${java.time.LocalDate.now()}.")
                        env(true, if (again) "Carta de No Adeudos Reenviada, Por Favor revise su correo." else "Carta de No Adeudos enviada, Por Favor revise su correo", 1)
                    }
                }
            }
            "SelFacturas" -> s.contracts[r.q("Nis_rad")].let { c ->
                val list = c?.periods?.map { InvoicesLink(it, "${baseUrl}Factura?archivo=${c.nis}_$it.pdf", "${baseUrl}Factura?archivo=${c.nis}_$it.xml") }
                env(c != null, if (c == null) "Contrato no encontrado" else "Facturas", data(list ?: emptyList<Any>()))
            }
            "Factura" -> {
                val file = r.q("archivo")
                val c = s.contracts[file.substringBefore('_')]
                val period = file.substringAfter('_').substringBeforeLast('.')
                if (c == null || period !in c.periods) null
                else if (file.endsWith(".xml")) Raw("application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Factura NIS=\"${c.nis}\" " +
                    "Periodo=\"$period\" CuentaContrato=\"${c.vkont}\" Titular=\"${c.name}\" Domicilio=\"${c.address.replace("|", ", ")}\"/>\n").toByteArray())
                else Raw("application/pdf", pdf(listOf("Servicios de Agua y Drenaje - Factura del periodo $period", "NIS: ${c.nis}",
                    "Cuenta contrato: ${c.vkont}", "Titular: ${c.name}", "Domicilio: ${c.address.replace("|", ", ")}")))
            }
            "SelEstatusEnvio" -> s.contracts[r.q("Contrato")]?.let { env(true, "Vías de envío", data(ObjectResStatus(it.nis, it.byEmail, it.byHome))) }
                ?: env(false, "Contrato no encontrado")
            "ViasEnviosFacturas_SAP700" -> {
                val c = s.contracts[r.q("contrato")]
                c?.byHome = r.q("envadom") == "1"
                c?.byEmail = r.q("envpcorreo") == "1"
                env(c != null, if (c == null) "Contrato no encontrado" else "Vías de envío actualizadas",
                    data(listOf(ResponseSadmChange(r.q("contrato"), if (c == null) "1" else "0"))))
            }
            "UpdEnvioCorreo" -> {
                val c = s.contracts[r.b("Contrato")]
                c?.byEmail = r.json["EnvioCorreo"] == true
                c?.byHome = r.json["EnvioDomicilio"] == true
                val message = if (c == null) "Contrato no encontrado" else "Vías de envío actualizadas"
                env(c != null, message, data(RequestVias(c != null, message)))
            }
            // Service reports
            "OrdenDeServicioContratoSAP700", "OrdenDeServicioDireccionSAP700" -> {
                val byContract = r.path.contains("Contrato")
                val ok = !byContract || s.contracts.containsKey(r.q("Contrato"))
                val folio = when {
                    !ok -> "-1"
                    byContract -> s.newOrder(r.q("Correo"), r.q("SubCatego"), r.q("Comentario"), r.q("Contrato"))
                    else -> s.newOrder(r.q("Email"), r.q("Sub_Cat"), r.q("Comentario"),
                        "${r.q("Calle")} ${r.q("Puerta")}, ${r.q("Colonia")}, ${r.q("Municipio")}")
                }
                env(ok, if (ok) "Orden de servicio $folio generada" else "El contrato no existe", data(ResInsertOrdenSapSadm(folio, if (ok) "0" else "1")))
            }
            "PostReporteOperativoSQL" -> r.b("Folio").let { s.rows[it] = r.json; env(true, "Reporte $it registrado", it) }
            "GetOrdenesSQL" -> {
                val estado = mapOf("G" to "EO001", "T" to "EO004", "R" to "EO011", "A" to "EO002")
                val list = s.rows.values.filter { it["Correo"].toString().equals(r.q("Email"), true) }.map {
                    it + mapOf("Folio" to it["Folio"].toString().toIntOrNull(), "FlagCorreo" to (it["FlagCorreo"] as? Number)?.toInt(),
                        "EstadoOS" to (s.orders[it["Folio"].toString()]?.let { o -> estado[o.status] } ?: it["EstadoOS"]))
                }
                // Like the utility's API: no orders give a null list, which the app reads as "none yet".
                if (list.isEmpty()) Raw("application/json; charset=utf-8", ("{\"success\":true,\"error\":false,\"message\":" +
                    "\"Reportes Operativos recuperados\",\"Response\":{\"data\":null}}").toByteArray())
                else env(true, "Reportes Operativos recuperados", data(list))
            }
            "PostImagenesReporteSql" -> {
                val boundary = "--" + r.type.orEmpty().substringAfter("boundary=", "").trim('"')
                val photos = String(r.body, Charsets.ISO_8859_1).split(boundary).mapNotNull {
                    val head = it.substringBefore("\r\n\r\n", "")
                    if (!head.contains("name=\"photo[]\"")) null
                    else b64(it.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
                }
                s.photos.getOrPut(r.q("ReportNum")) { mutableListOf() } += photos
                env(photos.isNotEmpty(), "${photos.size} fotos guardadas")
            }
            "GetImagenesReporteOperativo" -> env(true, "Imágenes", data(s.photos[r.q("NumReporte")] ?: emptyList<String>()))
            "StatusAvisoSAP700" -> s.orders[r.q("aviso")].let {
                env(it != null, if (it == null) "Aviso no encontrado" else "Estatus del aviso", data(ResponseReport(it?.status ?: "")))
            }
            // Notifications: the same endpoint turns them off and on again.
            "RegistrarTokenFCM" -> {
                val u = s.user(r.b("Email")) ?: r.user
                u?.fcm = r.b("Token")
                val message = if (u == null) "Usuario no encontrado" else "Dispositivo registrado"
                env(u != null, message, data(DataRegisterTokenFCM(u != null, message, u?.notify ?: false)))
            }
            "DesactivarNotificacionesFCM" -> r.user?.let { u ->
                u.notify = !u.notify
                if (r.b("_TokenFCM").isNotEmpty()) u.fcm = r.b("_TokenFCM")
                env(true, if (u.notify) "Notificaciones activadas" else "Notificaciones desactivadas", data(ResDisabledActiveNotify(u.notify)))
            } ?: env(false, "Usuario no encontrado")
            // Payment: a plain stand-in for the card gateway.
            "CreaSesionEvo" -> {
                val p = Payment("SADM${100001 + s.payments.size}", r.b("NisRad"), r.b("monto"), r.b("IDMessageHeader"))
                s.payments[p.id] = p
                env(true, "Sesión creada", data(EVOResponseSession("EVO" + b64(page(p).toByteArray()), p.id, p.indicator)))
            }
            "PagoEvo" -> s.payments[r.q("order")]?.let { p ->
                s.settle(p, r.q("statusPayment"))
                if (p.status == "00") html("Pago aplicado", "<p>Autorización ${p.authorization}</p><p>Importe: $${p.amount} MXN</p>")
                else html("Pago cancelado", "<p>No se realizó ningún cargo.</p>")
            }
            "InsertPagoAppSQLLog" -> {
                val p = s.payments[r.b("P_referencia")]
                p?.log = r.json
                val message = if (p == null) "Referencia no encontrada" else "Referencia registrada"
                env(p != null, message, data(ResponseSqlLogPagos(p != null, message)))
            }
            "UpdateReferenciaSQL" -> s.payments[r.b("Referencia")].let {
                it?.updates?.add(r.json)
                env(it != null, if (it == null) "Referencia no encontrada" else "Referencia actualizada")
            }
            "RetrivePagos" -> s.payments[r.b("order")]?.let { p ->
                val paid = p.status == "00"
                env(true, "Estatus de la transacción", data(ResDataEVO(baseUrl, "SADM",
                    if (paid) ResponseEVO("00", "APPROVED") else null,
                    when (p.status) { "00" -> "SUCCESS"; "" -> "PENDING"; else -> "FAILURE" },
                    if (paid) TransactionValuesEvo(p.amount, p.authorization, r.b("transaction"), p.id, "PAYMENT") else null)))
            } ?: env(false, "Referencia no encontrada")
            else -> null
        }
    }
}
