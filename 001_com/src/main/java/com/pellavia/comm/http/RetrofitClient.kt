/*
 * Shares one OkHttp client, with its error interceptor, among all services. It caches one Retrofit
 * per base URL, so changing the base URL in the settings makes later services use a new Retrofit.
 */
package com.pellavia.comm.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AppSettings
import unnamed.ResponseErrorInterceptor

/** Builds the app's API services on the base URL of the settings, over one OkHttp client. */
object RetrofitClient {
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(ResponseErrorInterceptor()).build()
    }

    private val retrofits = HashMap<String, Retrofit>()

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val baseUrl = AppSettings.instance.apiBaseUrl
        // The lock on create guards this plain HashMap. Retrofit rejects a base URL that does not
        // end in /.
        return retrofits.getOrPut(baseUrl) {
            Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }.create(service)
    }
}
