package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.caching.CacheInterceptor
import okhttp3.OkHttpClient

object BasketOkHttpClientProvider {
    fun provide(client: OkHttpClient, cache: CacheInterceptor): OkHttpClient =
        client.newBuilder().addInterceptor(cache).build()
}
