/*
 * Calls the Retrofit service directly against the stub server, with no screen involved, to check
 * that replies parse. One test reads a login envelope; the other reads a balances envelope whose
 * data is a list, then checks that an unknown token is refused. The init block starts the server
 * for every test instance, and JUnit 4 builds a new instance for each test method.
 */
package com.talbevia.sadm.network

import com.talbevia.sadm.support.HashString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class SadmApiServiceTest {

    init {
        SadmApiServer.start()
    }

    @Test
    fun readsALoginReplyFromTheServerTheBaseUrlSettingNames() = runBlocking {
        // The password goes over the wire as its SHA-256 hash, as the app sends it.
        val reply = SadmApi.retrofitService
            .getUserLogin("demo@correo.example", HashString.sha256("Sadm2024*"), "2.2").await()

        assertEquals("Bienvenido", reply.message)
        assertTrue(reply.response.data.status)
        assertTrue(!reply.response.data.token.isNullOrEmpty())
    }

    @Test
    fun readsAnEnvelopeWithANestedListAndAnUnknownTokenGets401() = runBlocking {
        val token = SadmApi.retrofitService
            .getUserLogin("demo@correo.example", HashString.sha256("Sadm2024*"), "2.2").await()
            .response.data.token!!

        val reply = SadmApi.retrofitService.getBalances_Sap("demo@correo.example", token).await()

        assertTrue(reply.success)
        assertTrue(reply.response.data.any { it.nir == "300012345" && it.saldo!!.toDouble() > 0 })
        // The try gives null if the call succeeds and the HttpException if it fails, so an
        // accepted call makes the assertion below fail on a null message.
        val refused = try {
            SadmApi.retrofitService.getBalances_Sap("demo@correo.example", "unknown").await(); null
        } catch (e: HttpException) { e }
        assertEquals("HTTP 401 Unauthorized", refused?.message)
    }
}
