/*
 * Declares the payment endpoints that SadmApiPagos creates on the 30-second client; paths resolve
 * against the same base URL as SadmApiWebService. Calling a method starts the request at once and
 * returns a Deferred, whose await() yields the decoded body or throws on an HTTP error or I/O
 * failure.
 */
package com.talbevia.sadm.network

import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SadmApiWebPagos {
    /**
     * A GET with order and transaction as query values; it decodes into the same ResponseEVOStatus
     * type as RetrivePagosEVO.
     */
    @GET("Retrive")
    fun getStatusTranferEVO(@Query("order") id_reference: String, @Query("transaction") num_transaction: String, @Header("Authorization") authorization: String):Deferred<ResponseEVOStatus>

    @POST("InsertPagoAppSQLLog")
    fun InsertReferenciaPagoSQLLog(@Body user: InsertPagoApp, @Header("Authorization") authorization: String):Deferred<ResInsertRefSQLlog>

    @POST("UpdateReferenciaSQL")
    fun UpdateReferenciaPago(@Body user: RequestUpdatePagoApp, @Header("Authorization") authorization: String):Deferred<ResponseUpdatePagoApp>

    @POST("CreaSesionEvo")
    fun getSessionEVO(@Body monto :BodyCreateSessionEVO, @Header("Authorization")authorization:String) : Deferred<ResponseEvoCreateSession>

    @POST("RetrivePagos")
    fun RetrivePagosEVO(@Body retrivePagosModel: retrivePagosEVO, @Header("Authorization") authorization: String): Deferred<ResponseEVOStatus>

    @POST("insertarServicioPagoSQL")
    fun InsertServPagoSql(@Body user: InsertServPagoAppSql, @Header("Authorization") authorization: String):Deferred<ResponseInsertServPagoAppSql>

    /**
     * Each method here takes its Authorization value from the caller, because this client adds no
     * headers of its own.
     */
    @POST("PagosSAP")
    fun postPagosSap(@Body paymentBody: insertPaymentSap,
                     @Header("Authorization")authorization: String): Deferred<ResponsePaymentSap>
}
