/*
 * Part of stubs/sadm-api, a small working replacement of the utility's web API (WebApiV8) for the tests
 * and the start command; it is not the utility's server. This file holds its state in memory: the seed
 * read from seed.json beside it, the users, contracts, session and e-mail link tokens, the outbox of
 * "sent" e-mails, the service orders with their photos and the payment sessions.
 */
package stubs.sadmapi

import com.squareup.moshi.Moshi
import com.talbevia.sadm.network.ArrayGraphic
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.Calles
import com.talbevia.sadm.network.Colonias
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios
import com.talbevia.sadm.network.Oficina
import com.talbevia.sadm.network.SubMenuReportes
import com.talbevia.sadm.network.UserAllData
import java.util.UUID

/** An account; [password] is the upper-case SHA-256 hex the app sends, kept as given. */
class User(
    var email: String, var password: String, var name: String, var lastnameP: String, var lastnameM: String = "",
    var confirmed: Boolean = false, val contracts: MutableList<String> = mutableListOf(),
    var cp: String = "0", var city: String = "0", var colony: String = "0", var street: String = "0",
    var numExt: String = "", var numInt: String = "", var phone: String = "",
    var birth: String = "0001-01-01T00:00:00", var sex: String = "",
    var fcm: String = "", var notify: Boolean = true
) {
    fun data() = UserAllData(email.hashCode() and 0xFFFFFF, street, numExt, numInt, cp, colony.toIntOrNull() ?: 0,
        city.toIntOrNull() ?: 0, "Nuevo León", "México", phone, name, lastnameP, lastnameM, email,
        (email.hashCode() and 0xFFFFFF).toString(), sex, birth)
}

/** A contract of the utility, keyed by its NIS; [balance] is a numeric string. */
class Contract(
    val nis: String, val name: String, val address: String, val partner: String, val vkont: String,
    var balance: String, val dueDate: String, val history: List<ArrayGraphic>, val periods: List<String>,
    var byEmail: Boolean = false, var byHome: Boolean = true
) {
    fun balances() = Balances(name, address, partner, vkont, nis, dueDate, nis, dueDate, balance)
}

/** The GetMsgBlk notice; a test may replace it through [SadmApiState.notice]. */
class Notice(var active: Boolean, var blocking: Boolean, var title: String, var body: String)

/** A token sent in an e-mail link: password recovery or account confirmation. */
class Link(val email: String, val recovery: Boolean)

class Mail(val to: String, val subject: String, val body: String) {
    override fun toString() = "Para: $to\nAsunto: $subject\n$body\n"
}

/** A service order; [status] is the SAP letter StatusAvisoSAP700 answers (G, T, R, A, B). */
class Order(val folio: String, val email: String, val type: String, val comment: String, val place: String) {
    var status = "G"
}

/** A payment session; [status] is what the payment page recorded: "00" paid, "C1" cancelled. */
class Payment(val id: String, val nis: String, val amount: String, val header: String) {
    val indicator = token().take(16)
    val version = token().take(10)
    var status = ""
    var authorization = ""
    var log: Map<String, Any?>? = null
    val updates = mutableListOf<Map<String, Any?>>()
}

class Seed(
    val users: List<User>, val contracts: List<Contract>, val municipios: List<Municipios>,
    val colonias: Map<String, List<Colonias>>, val calles: Map<String, List<Calles>>, val oficinas: List<Oficina>,
    val menus: List<MenuReporte>, val submenus: Map<String, List<SubMenuReportes>>, val notice: Notice
)

class SadmApiState(val seed: Seed) {
    /** Users by lower-case e-mail. */
    val users = seed.users.associateByTo(LinkedHashMap()) { it.email.lowercase() }
    val contracts = seed.contracts.associateByTo(LinkedHashMap()) { it.nis }
    /** Session tokens (the Authorization header) to the user's e-mail. */
    val tokens = mutableMapOf<String, String>()
    val links = mutableMapOf<String, Link>()
    val outbox = mutableListOf<Mail>()
    /** SAP orders by folio; [rows] are the PostReporteOperativoSQL bodies by folio. */
    val orders = linkedMapOf<String, Order>()
    val rows = linkedMapOf<String, Map<String, Any?>>()
    val photos = mutableMapOf<String, MutableList<String>>()
    val payments = linkedMapOf<String, Payment>()
    var notice = seed.notice
    /** Endpoints (paths after WebApiV8/) that answer HTTP 500, to try the app's error paths. */
    val failing = mutableSetOf<String>()
    /** How many requests each endpoint has had. */
    val asked = mutableMapOf<String, Int>()

    fun user(email: String?) = email?.let { users[it.trim().lowercase()] }
    fun session(email: String) = token().also { tokens[it] = email }
    fun link(email: String, recovery: Boolean) = token().also { links[it] = Link(email, recovery) }
    fun mail(to: String, subject: String, body: String) { outbox += Mail(to, subject, body) }

    fun newOrder(email: String, type: String, comment: String, place: String) =
        (30000001 + orders.size).toString().also { orders[it] = Order(it, email, type, comment, place) }

    /** Records what the payment page reported; a payment lowers the contract's balance once. */
    fun settle(p: Payment, status: String) {
        if (p.status.isNotEmpty()) return
        p.status = status
        if (status != "00") return
        p.authorization = "%06d".format((Math.random() * 1_000_000).toInt())
        contracts[p.nis]?.let {
            val left = (it.balance.toDoubleOrNull() ?: 0.0) - (p.amount.toDoubleOrNull() ?: 0.0)
            it.balance = "%.2f".format(java.util.Locale.ROOT, maxOf(0.0, left))
        }
    }

    companion object {
        fun load(moshi: Moshi): SadmApiState {
            val text = SadmApiState::class.java.getResourceAsStream("seed.json")!!.use { String(it.readBytes()) }
            return SadmApiState(moshi.adapter(Seed::class.java).fromJson(text)!!)
        }
    }
}

fun token() = UUID.randomUUID().toString().replace("-", "").uppercase()

/** A one-page PDF with the given lines (Helvetica, WinAnsi), with a correct cross-reference table. */
fun pdf(lines: List<String>): ByteArray {
    val text = lines.mapIndexed { i, l ->
        "BT /F1 12 Tf 50 ${760 - 20 * i} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
    }.joinToString("\n")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
    )
    val sb = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = sb.length
    sb.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
    sb.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return sb.toString().toByteArray(Charsets.ISO_8859_1)
}
