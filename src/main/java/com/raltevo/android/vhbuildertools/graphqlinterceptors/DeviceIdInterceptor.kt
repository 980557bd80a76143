/*
 * Adds the X-Device-Id header, with the id given at construction, to each GraphQL request.
 */
package com.raltevo.android.vhbuildertools.graphqlinterceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/** Adds the device's id to each GraphQL request. */
class DeviceIdInterceptor(private val deviceId: String) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        chain.proceed(request.newBuilder().addHttpHeader(DEVICE_ID_HEADER, deviceId).build())

    companion object {
        // AppCheckInterceptor sets this same header name on REST requests, written there as a
        // literal.
        const val DEVICE_ID_HEADER = "X-Device-Id"
    }
}
