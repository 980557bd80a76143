package com.raltevo.android.vhbuildertools.graphqlinterceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import com.raltevo.android.vhbuildertools.logging.Logger
import kotlinx.coroutines.flow.FlowCollector

/** Hands each failed GraphQL answer (a network failure or errors in the answer) to the app's response events. */
class ResponseEventInterceptor(private val logger: Logger, private val events: FlowCollector<Any>) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        chain.proceed(request).onEach { if (it.exception != null || it.hasErrors()) events.emit(it) }
}
