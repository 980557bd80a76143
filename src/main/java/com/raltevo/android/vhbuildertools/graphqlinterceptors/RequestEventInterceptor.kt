/*
 * Emits each GraphQL request to a shared event collector before letting it continue down the
 * interceptor chain.
 */
package com.raltevo.android.vhbuildertools.graphqlinterceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import com.raltevo.android.vhbuildertools.logging.Logger
import kotlinx.coroutines.flow.FlowCollector

/** Hands each GraphQL request to the app's request events as it goes out. */
class RequestEventInterceptor(private val logger: Logger, private val events: FlowCollector<Any>) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        flow {
            // The request is emitted before proceed. A collector that suspends therefore holds the
            // request back until it returns.
            events.emit(request)
            // All responses pass through unchanged and untouched.
            emitAll(chain.proceed(request))
        }
}
