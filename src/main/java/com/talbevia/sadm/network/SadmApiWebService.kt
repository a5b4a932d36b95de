/*
 * Declares the general endpoints that SadmApi creates lazily, on first use, with the 15-second
 * client and the shared base URL; payment calls are in SadmApiWebPagos, which has longer timeouts.
 * Calling a method starts the request at once and returns a Deferred. Its await() suspends until
 * Moshi decodes the body, and it throws on a non-2xx response or an I/O failure. @Query values are
 * URL-encoded into the query string in declaration order, @Body objects are serialized to JSON,
 * and @Header supplies a per-call Authorization value.
 */
package com.talbevia.sadm.network

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Both this interface and SadmApiWebPagos have one shared Moshi instance, so the response types
 * here must be classes that its Kotlin adapter can build.
 */
interface SadmApiWebService {

    //Login
    @GET("Login")
    fun getUserLogin(@Query("Email") email:String, @Query("Password") password: String , @Query("IdSistema")idSistema:String): Deferred<LoginUserProperty>


    //Get Valores Grafica
    @GET("HistoricoConsumo_Sap700")
    fun getGraphicValues(@Query("NumeroContrato") numeroContrato: String): Deferred<ResGraphicValues>

    /**
     * The query key is lowercase email here, while getOrdenesUsuario and getBalances_Sap send
     * Email; the keys must match what each endpoint expects.
     */
    @GET("GetUsuarioData")
    fun getInfoUser(@Query("email") user: String, @Header("Authorization") authorization: String): Deferred<ResponseGetUserData>

    /**
     * Only the user name goes in the query, and no Authorization header is sent.
     */
    @GET("ValidaUsuario")
    fun getValidationUser(@Query("usuario") user: String): Deferred<ResponseValidationUser>

    /**
     * Nis_rad is sent with exactly this casing, together with the caller's Authorization value.
     */
    @GET("SelFacturas")
    fun getInvoices(@Query("Nis_rad") nisRad: String, @Header("Authorization") authorization: String): Deferred<ResponseGetInvoices>

    /**
     * The RegisterTokenFCM object is written as JSON, and the property names come from its own
     * Moshi mapping.
     */
    @POST("RegistrarTokenFCM")
    fun postRegisterTokenFCM(@Body insertTokenFCM : RegisterTokenFCM, @Header("Authorization") authorization:String): Deferred<ResponseRegisterTokenFCM>

    /**
     * The Int arguments are written as decimal text, so colonia=3 and citycode=7 give the query
     * colonia=3&citycode=7, in that order.
     */
    @GET("SelCalles_SAP700")
    fun getCallesSap( @Query("colonia") colonia: Int, @Query("citycode") municipio: Int): Deferred<ResponseGetCalles>

    /**
     * Takes no arguments and no header, so every call sends the same request.
     */
    @GET("SelMunicipios_SAP700")
    fun getMunicipiosSap(): Deferred<ResponseGetMunicipios>

    /**
     * The token object goes in the JSON body, and the caller supplies the Authorization value.
     */
    @POST("DesactivarNotificacionesFCM")
    fun disableNotify(@Body tokenFCM: tokenFCM, @Header("Authorization") authorization: String ):Deferred<ResponseDisabledNotify>

    /**
     * A POST whose data is all in the query, so Retrofit sends a zero-length body. An empty string
     * is still sent, as a key with an empty value.
     */
    @POST("ViasEnviosFacturas_SAP700")
    fun changeStatusSendInvoiceSap(@Query("contrato") contrato: String,
                                   @Query("envadom")envadom : String,
                                   @Query("envpcorreo")envpcorreo : String,
                                   @Query("email")email : String):Deferred<ResChangeStatusInvoice>

    /**
     * Covers the same invoice-delivery topic as changeStatusSendInvoiceSap, but through a JSON
     * body and an Authorization header instead of bare query values.
     */
    @POST("UpdEnvioCorreo")
    fun changeStatusSendInvoiceSQL(@Body mdlUpdEnvio: RequestViasEnvioFacturas, @Header("Authorization") authorization: String):Deferred<ResViasEnvioFact>

    /**
     * The contract goes under the capitalized key Contrato, unlike the lowercase contrato in
     * changeStatusSendInvoiceSap.
     */
    @GET("SelEstatusEnvio")
    fun checkStatusInvoice(@Query("Contrato") contrato: String, @Header ("Authorization") authorization: String):Deferred<ResStatusInvoiceSapVal>

    /**
     * Takes no parameters and no Authorization header.
     */
    @GET("GetOficinas")
    fun getOficinas(): Deferred<ResponseGetOficinas>

    /**
     * A query-only POST with an empty body and no Authorization header.
     */
    @POST("RegistrarContrato700_SAP")
    fun registerContrato(@Query("Contrato") contrato: String, @Query("Correo") correo: String): Deferred<ResRegisterContrato>

    /**
     * The contract to remove is in the JSON body, not in the query.
     */
    @POST("DelContrato")
    fun deleteContrato(@Body deleteContrato: RequestdeleteC, @Header("Authorization") authorization: String):Deferred<ResDelete>

    /**
     * The aviso value is sent without an Authorization header.
     */
    @GET("StatusAvisoSAP700")
    fun getStatusReport(@Query("aviso")aviso: String) :Deferred<ResStatusReport>

    //POST Validar token de usuario
    @POST("ValidaToken")
    fun postValidateToken(@Query("email") userEmail: String,
                          @Query("pass") userPass: String,
                          @Query("token") userToken: String): Deferred<ResponseValidateToken>

    /**
     * Sends the caller's email as Email, with an Authorization header.
     */
    @GET("GetOrdenesSQL")
    fun getOrdenesUsuario(@Query("Email") email: String, @Header("Authorization") authorization: String): Deferred<ResponseGetOrdenes>


    //GET ESTATUS MENSAJE
    @GET("GetMsgBlk")
    fun GetEstatusMnsj(@Header("Authorization") authorization: String): Deferred<ResponseStatusMnsj>

    //GET OBTENER IMAGENES DE UN REPORTE
    @GET("GetImagenesReporteOperativo")
    fun getImagenesReport(@Query("NumReporte") numReporte: String, @Header("Authorization")authorization: String): Deferred<ResponseGetImagenReport>

    //POST CONFIRMACION CUENTA DE USUARIO
    @POST("ConfirmacionUsuario")
    fun getValidAccount(@Query("token") token: String): Deferred<ResponseValidAccount>

    //Get Colonias
    @GET("SelColonias_SAP700")
    fun getColoniasSap(@Query("municipio")municipio:Int): Deferred<ResponseGetColonias>

    //Obtener Menus de reportes
    @GET("GetMenusReporteDeServicio")
    fun getMenuReportes(@Header("Authorization") authorization: String): Deferred<ResponseGetMenuReportes>

    //Obtener subMenu de reportes
    @GET("GetSubMenusReporteDeServicio")
    fun getSubMenuReportes(@Query("IdMenu")IdMenu:Int, @Header("Authorization")authorization:String):Deferred<ResponseGetSubMenuReportes>

    //Registro Usuario al servidor
    @POST("Registrarse")
    fun postRegistration(@Body user: UserRegistration ):Deferred<ResponseRegistrationUser>

    //Registro total de usuario al servidor
    @POST("PostUsuarios")
    fun postRegistrationData(@Body user: UserRegistrationAllData, @Header("Authorization") authorization: String ):Deferred<ResponseRegistrationUserAllData>

    //Registro de Orden servicio contrato
    @POST("OrdenDeServicioContratoSAP700")
    fun insertOrdenContratSap(@Query("Comentario") comentario: String,
                              @Query("Contrato") NumContrato: String,
                              @Query("Correo") Email: String,
                              @Query("SubCatego") Subcategoria: String
    ):Deferred<ResInsertOrdenSap>

    //Registro de orden servicio direccion
    @POST("OrdenDeServicioDireccionSAP700")
    fun insertOrdenAddressSap(@Query("Sub_Cat") subCat: String,
                              @Query("Municipio") municip:String,
                              @Query("Colonia")colonia:String,
                              @Query("Calle")calle:String,
                              @Query("Puerta")puerta:String,
                              @Query("Email")email:String,
                              @Query("Comentario")comentario:String
    ):Deferred<ResInsertOrdenAddressSap>

    //Recuperar contraseña
    @GET("RestablecePass")
    fun getRecoveryPass(@Query("usuario") email: String): Deferred<ResponseRecoveryPass>

    //Envio data orden SQL
    @POST("PostReporteOperativoSQL")
    fun insertOrdenSql(@Body ordenSql: InsertOrdenParamsSql, @Header("Authorization")authorization:String): Deferred<ResponseInsertOrdenSql>

    //Actializar Password actual
    @POST("PostActualizaPassword")
    fun updatePass(@Query("email") user: String, @Query("PasswordActual")pass:String, @Query("NuevoPassword") new_pass:String, @Header("Authorization") authorization: String ):Deferred<ResponseUpdatePass>

    //Restablecer contraseña
    @POST("UpdContra")
    fun ResetPass(@Query("Email") email: String, @Query("NuevaContraseña") new_pass:String) : Deferred<ResponseRestPass>

    //Restablecer contraseña (con user permissions)
    @GET("RestablecePass")
    fun RestPassUserPermissions(@Query("usuario") user:String):Deferred<ResponseRestPassUser>

    /**
     * This has the same relative path as getRecoveryPass and RestPassUserPermissions, but it is a
     * POST with a token query and an empty body, and its result is decoded into its own response
     * type.
     */
    @POST("RestablecePass")
    fun RestPassTokenPermissions(@Query("token") token:String):Deferred<ResponseRestPassToken>

    //Upload imagenes reporte operativo
    @Multipart
    @POST("PostImagenesReporteSql")
    fun uploadImagesReport(@Part image:List<MultipartBody.Part>, @Query("ReportNum") reportNum:String, @Header("Authorization")authorization:String): Deferred<ResponseUploadImagenReport>

    //Get Saldos
    @GET("SelSaldos_SAP")
    fun getBalances_Sap(@Query("Email") user: String, @Header("Authorization") authorization: String): Deferred<ResponseGetBalances>

    //ENVIO DE CARTA POR CORREO ORDEN SQL
    @GET("GenerarCarta")
    fun sendEmailCarta(@Query("nis") numero: String, @Query("email") email: String, @Header("Authorization")authorization: String): Deferred<ResponseSendEmailLatter>

}
