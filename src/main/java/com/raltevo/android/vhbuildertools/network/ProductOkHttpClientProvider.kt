/*
 * Builds the product services' OkHttp client on top of the shared builder. It adds the header, App
 * Check, tracking and logging interceptors in that order. OkHttp runs application interceptors in
 * the order they were added.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.headers.HeaderInterceptor
import com.raltevo.android.vhbuildertools.interceptors.AppCheckInterceptor
import com.raltevo.android.vhbuildertools.interceptors.TrackingInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object ProductOkHttpClientProvider {
    /**
     * Logging is added last, so it runs after the header, App Check and tracking interceptors. The
     * request it logs already has their changes. newBuilder works on a copy, so the builder passed
     * in gains no interceptors.
     */
    fun provide(
        builder: OkHttpClient.Builder,
        logging: HttpLoggingInterceptor,
        header: HeaderInterceptor,
        appCheck: AppCheckInterceptor,
        tracking: TrackingInterceptor
    ): OkHttpClient = builder.build().newBuilder()
        .addInterceptor(header)
        .addInterceptor(appCheck)
        .addInterceptor(tracking)
        .addInterceptor(logging)
        .build()
}
