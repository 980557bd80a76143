/*
 * Builds the wishlist's Retrofit instance on the remote config base URL with the wishlist client.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.raltevo.android.vhbuildertools.environment.BagPayload

object WishlistRetrofitProvider {
    /**
     * The wishlist client passed in determines which interceptors the wishlist calls go through.
     */
    fun provide(moshi: Moshi, client: OkHttpClient, environment: BagPayload, remoteConfigService: RemoteConfigService): Retrofit =
        BaseUrlRetrofitProvider.provide(moshi, client, remoteConfigService.getString(RemoteConfigService.BASE_URL))
}
