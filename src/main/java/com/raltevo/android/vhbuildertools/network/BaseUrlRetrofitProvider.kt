/*
 * Holds the one Retrofit builder setup that the other network providers share: base URL, client
 * and Moshi converter.
 */
package com.raltevo.android.vhbuildertools.network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object BaseUrlRetrofitProvider {
    /**
     * Retrofit's baseUrl rejects a malformed URL, and it rejects a URL whose path does not end in
     * "/". Either failure surfaces here as an exception.
     */
    fun provide(moshi: Moshi, client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
