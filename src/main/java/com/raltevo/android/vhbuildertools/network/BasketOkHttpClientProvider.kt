package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.caching.CacheInterceptor
import com.raltevo.android.vhbuildertools.interceptors.AuthTokenInterceptor
import okhttp3.OkHttpClient
import uk.co.ralvavio.nbrownapp.MainApplication

object BasketOkHttpClientProvider {
    // The bag and checkout are the shopper's own, so the bag's client says who is asking as the
    // wishlist client does: with the app's AuthTokenInterceptor (id 57).
    fun provide(client: OkHttpClient, cache: CacheInterceptor): OkHttpClient =
        client.newBuilder().addInterceptor(cache).addInterceptor(MainApplication.component().cartSyncer.get() as AuthTokenInterceptor).build()
}
