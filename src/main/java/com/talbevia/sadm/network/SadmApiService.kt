package com.talbevia.sadm.network

import android.os.Build
import androidx.annotation.RequiresApi
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The API's base URL; the system property "sadm.api.url" points the app at another server, such as
 * the replacement in stubs/sadm-api.
 */
private val BASE_URL_SADM = System.getProperty("sadm.api.url", "https://api.service-host.example/WebApiV8/")

/**
 * Se crea un único objeto Moshi con un adaptador Kotlin para que Moshi sepa cómo construir un objeto Kotlin desde un objeto JSON.
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()
/**
 * Se crea un objeto de Retrofit utilizando el constructor de Retrofit y el siguiente código:
 *
 * - El método baseUrl (url_base) indica a la biblioteca Retrofit de qué URL web provienen los datos.
 *
 * - Indica a la biblioteca Retrofit que use el convertidor Moshi para que sepa cómo interpretar los datos JSON. Si no proporciona un convertidor, recibirá un error de que Retrofit solo sabe cómo manejar objetos OkHttp ResponseBody.
 *
 * - Ayuda a que Retrofit admita Coroutines.
 *
 * - El método build() cierra el objeto y le indica a Retrofit que lo cree.
 *
 *
 *
 */

private val okHttpClient : OkHttpClient = OkHttpClient().newBuilder()
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(15, TimeUnit.SECONDS)
    .writeTimeout(15, TimeUnit.SECONDS).build()

private val okHttpClientPagos : OkHttpClient = OkHttpClient().newBuilder()
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .writeTimeout(30, TimeUnit.SECONDS).build()

//Retrofit principal conexion a webapi
private val retrofit = Retrofit.Builder()
    .client(okHttpClient)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .baseUrl(BASE_URL_SADM)
    .build()


//Retrofit pagos conexion a webapi
private val retrofit_pagos = Retrofit.Builder()
    .client(okHttpClientPagos)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .baseUrl(BASE_URL_SADM)
    .build()

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
object SadmApi{

    val retrofitService: SadmApiWebService by lazy {
        retrofit.create(SadmApiWebService::class.java)
    }
}

object SadmApiPagos{

    val retrofitServicePagos: SadmApiWebPagos by lazy{
        retrofit_pagos.create((SadmApiWebPagos::class.java))
    }
}
