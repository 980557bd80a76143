package com.raltevo.android.vhbuildertools.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** A Retrofit client for one of the shop's services, at the address given. */
object ServiceFactory {
    fun buildClient(baseUrl: String, followRedirects: Boolean, interceptors: List<Interceptor>): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().followRedirects(followRedirects).apply { interceptors.forEach { addInterceptor(it) } }.build())
            .build()
}
