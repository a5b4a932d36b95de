package com.talbevia.sadm.network

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class SadmApiServiceTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            server.start()
            System.setProperty("sadm.api.url", server.url("/WebApiV8/").toString())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("sadm.api.url")
            server.shutdown()
        }
    }

    @Test
    fun readsALoginReplyFromTheBaseUrlSetting() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true,"error":false,"message":"Bienvenido",
            "Response":{"data":{"Status":true,"Mensaje":"Bienvenido","Token":"T1","TituloMsg":null,
            "MensajeBlk":null,"MensajeActivo":false,"BloqueoActivo":false}}}"""))

        val reply = SadmApi.retrofitService.getUserLogin("ana@correo.mx", "HASH", "2.2").await()

        assertEquals("Bienvenido", reply.message)
        assertEquals("T1", reply.response.data.token)
        assertTrue(reply.response.data.status)
        val request = server.takeRequest()
        assertEquals("/WebApiV8/Login?Email=ana%40correo.mx&Password=HASH&IdSistema=2.2", request.path)
    }

    @Test
    fun readsAnEnvelopeWithANestedListAndSendsTheToken() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true,"error":false,"message":"ok",
            "Response":{"data":[{"Nombre":"Ana","Direccion":"Calle 1|Centro|Monterrey","Partner":"P1",
            "Vkont":"V1","NIS":"300012345","Vencimiento":"V","Nir":"N1","Fecha_Venc":"2026-12-31",
            "v_totaladeu":"150.50"}]}}"""))

        val reply = SadmApi.retrofitService.getBalances_Sap("ana@correo.mx", "T1").await()

        assertTrue(reply.success)
        assertEquals(1, reply.response.data.size)
        assertEquals("300012345", reply.response.data[0].nir)
        assertEquals("150.50", reply.response.data[0].saldo)
        assertEquals("T1", server.takeRequest().getHeader("Authorization"))
    }
}
