/*
 * Builds the Apollo client for GraphQL: the server URL is read from remote config under
 * GRAPHQL_URL, five interceptors are attached, and responses go through a memory cache chained in
 * front of the SQL cache. Apollo runs interceptors in the order they are added. So by the time
 * RequestEventInterceptor sees a request, it already carries the device id, App Check and brand
 * headers.
 */
package com.raltevo.android.vhbuildertools.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import com.raltevo.android.vhbuildertools.environment.BagPayload
import com.raltevo.android.vhbuildertools.graphqlinterceptors.AppCheckTokenInterceptor
import com.raltevo.android.vhbuildertools.graphqlinterceptors.BrandInterceptor
import com.raltevo.android.vhbuildertools.graphqlinterceptors.DeviceIdInterceptor
import com.raltevo.android.vhbuildertools.graphqlinterceptors.RequestEventInterceptor
import com.raltevo.android.vhbuildertools.graphqlinterceptors.ResponseEventInterceptor
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService

/**
 * The URL is read once, when provide builds the client, so a later remote config change does not
 * reach a client that is already built.
 */
object GraphqlClientProvider {
    // The key of the GraphQL endpoint in remote config.
    const val GRAPHQL_URL = "graphqlUrl"

    // Responses are cached in memory first, then in the SQL cache behind it.
    fun provide(
        environment: BagPayload,
        remoteConfigService: RemoteConfigService,
        deviceIdInterceptor: DeviceIdInterceptor,
        appCheckTokenInterceptor: AppCheckTokenInterceptor,
        brandInterceptor: BrandInterceptor,
        responseEventInterceptor: ResponseEventInterceptor,
        requestEventInterceptor: RequestEventInterceptor,
        memoryCacheFactory: MemoryCacheFactory,
        sqlCacheFactory: SqlNormalizedCacheFactory,
        settings: GraphqlSettings
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(remoteConfigService.getString(GRAPHQL_URL))
        .addInterceptor(deviceIdInterceptor)
        .addInterceptor(appCheckTokenInterceptor)
        .addInterceptor(brandInterceptor)
        .addInterceptor(requestEventInterceptor)
        .addInterceptor(responseEventInterceptor)
        .normalizedCache(memoryCacheFactory.chain(sqlCacheFactory))
        .build()
}
