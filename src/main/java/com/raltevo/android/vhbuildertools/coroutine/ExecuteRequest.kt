/*
 * Runs one Apollo request by switching to the chain's dispatcher and running an
 * ExecuteRequestBlock built from the chain, the request, the throwing flag and the caller's scope.
 * The chain's interceptor list is checked on both sides of that run.
 */
package com.raltevo.android.vhbuildertools.coroutine

import com.apollographql.apollo.api.ApolloRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.raltevo.android.vhbuildertools.errors.SuppressedExceptions

internal suspend fun ApolloInterceptorChain.ExecuteRequest(
    scope: CoroutineScope,
    apolloRequest: ApolloRequest<*>,
    throwing: Boolean,
) {
    // A non-empty interceptor list is rejected before the request and again once it has finished
    val before = interceptors.iterator()
    if (before.hasNext()) {
        throw SuppressedExceptions.unexpectedElement(before)
    }
    try {
        withContext(
            dispatchContext.dispatcher,
            ExecuteRequestBlock(
                chain = this,
                apolloRequest = apolloRequest,
                throwing = throwing,
                scope = scope,
            ),
        )
    } finally {
        // This check sits in finally, so it also runs when the block throws, and any exception it
        // throws replaces the block's own exception.
        val after = interceptors.iterator()
        if (after.hasNext()) {
            throw SuppressedExceptions.unexpectedElement(after)
        }
    }
}
