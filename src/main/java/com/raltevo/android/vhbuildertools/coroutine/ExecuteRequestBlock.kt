package com.raltevo.android.vhbuildertools.coroutine

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.toList

/**
 * Sends the request through the chain's transport and returns its responses. When throwing is set,
 * the first response that carries an exception throws it.
 */
internal class ExecuteRequestBlock(
    private val chain: ApolloInterceptorChain,
    private val apolloRequest: ApolloRequest<*>,
    private val throwing: Boolean,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) : suspend (CoroutineScope) -> List<ApolloResponse<*>> {
    override suspend fun invoke(p1: CoroutineScope): List<ApolloResponse<*>> {
        @Suppress("UNCHECKED_CAST")
        val responses = chain.networkTransport.execute(apolloRequest as ApolloRequest<com.apollographql.apollo.api.Operation.Data>).toList()
        if (throwing) responses.firstNotNullOfOrNull { it.exception }?.let { throw it }
        return responses
    }
}
