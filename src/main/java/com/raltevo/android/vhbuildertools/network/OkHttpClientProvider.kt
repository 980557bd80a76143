package com.raltevo.android.vhbuildertools.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientProvider {
    // The shared builder is copied, so no client adds its interceptors to another's.
    fun provide(builder: OkHttpClient.Builder, logging: HttpLoggingInterceptor): OkHttpClient =
        builder.build().newBuilder().addInterceptor(logging).build()
}
