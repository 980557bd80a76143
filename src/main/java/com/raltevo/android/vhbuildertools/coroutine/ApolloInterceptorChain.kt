package com.raltevo.android.vhbuildertools.coroutine

import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.network.NetworkTransport

/**
 * The chain a request runs through: its interceptors, the transport that sends it and the
 * dispatcher it runs on.
 */
internal class ApolloInterceptorChain(
    val interceptors: List<ApolloInterceptor>,
    val networkTransport: NetworkTransport,
    val dispatchContext: DispatchContext,
)
