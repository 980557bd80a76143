/*
 * Builds the wishlist client from the shared builder. It adds the header, App Check, auth token
 * and logging interceptors in that order.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.headers.HeaderInterceptor
import com.raltevo.android.vhbuildertools.interceptors.AppCheckInterceptor
import com.raltevo.android.vhbuildertools.interceptors.AuthTokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object WishlistOkHttpClientProvider {
    /**
     * OkHttp calls the interceptors in this order. Logging is last, so it sees the request after
     * the headers, App Check and auth token have been applied. The copy from newBuilder leaves the
     * shared builder unchanged.
     */
    fun provide(
        builder: OkHttpClient.Builder,
        logging: HttpLoggingInterceptor,
        header: HeaderInterceptor,
        appCheck: AppCheckInterceptor,
        authToken: AuthTokenInterceptor
    ): OkHttpClient = builder.build().newBuilder()
        .addInterceptor(header)
        .addInterceptor(appCheck)
        .addInterceptor(authToken)
        .addInterceptor(logging)
        .build()
}
