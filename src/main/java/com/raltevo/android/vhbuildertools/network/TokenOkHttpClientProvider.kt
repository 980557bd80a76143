/*
 * Builds the token calls' client with the header interceptor and then the logging interceptor.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.headers.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object TokenOkHttpClientProvider {
    /**
     * Logging comes after the header interceptor, so the logged request already carries the
     * headers it adds.
     */
    fun provide(builder: OkHttpClient.Builder, logging: HttpLoggingInterceptor, header: HeaderInterceptor): OkHttpClient =
        builder.build().newBuilder().addInterceptor(header).addInterceptor(logging).build()
}
