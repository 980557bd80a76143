/*
 * Adds the X-Brand and X-App-Version headers to each GraphQL request, taking their values from the
 * brand's name and the build's version name.
 */
package com.raltevo.android.vhbuildertools.graphqlinterceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import com.raltevo.android.vhbuildertools.headers.HeaderInterceptor
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.brand.BuildInfo
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService

/** Adds the app's brand and version to each GraphQL request, as HeaderInterceptor does to the REST clients'. */
class BrandInterceptor(
    private val brand: Brand,
    private val buildInfo: BuildInfo,
    private val remoteConfigService: RemoteConfigService
) : ApolloInterceptor {
    /**
     * The header names come from HeaderInterceptor's constants, so REST and GraphQL requests use
     * the same names. addHttpHeader appends to the request's headers rather than replacing a
     * header of the same name. A request that already carried one would therefore send both
     * values.
     */
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        chain.proceed(request.newBuilder().addHttpHeader(HeaderInterceptor.BRAND_HEADER, brand.name)
            .addHttpHeader(HeaderInterceptor.VERSION_HEADER, buildInfo.versionName).build())
}
