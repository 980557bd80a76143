/*
 * Builds the general Retrofit instance on the remote config base URL through
 * BaseUrlRetrofitProvider.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitProvider {
    /**
     * The base URL is read from remote config again on each call to this method.
     */
    fun provide(moshi: Moshi, client: OkHttpClient, remoteConfigService: RemoteConfigService): Retrofit =
        BaseUrlRetrofitProvider.provide(moshi, client, remoteConfigService.getString(RemoteConfigService.BASE_URL))
}
