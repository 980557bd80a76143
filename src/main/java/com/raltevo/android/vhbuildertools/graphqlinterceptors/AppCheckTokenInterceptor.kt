/*
 * Puts the current App Check token on each outgoing GraphQL request as the X-Firebase-AppCheck
 * header.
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
import kotlinx.coroutines.tasks.await
import com.google.firebase.appcheck.FirebaseAppCheck

/** Adds the App Check token, when App Check gives one, to each GraphQL request. */
class AppCheckTokenInterceptor(private val appCheck: FirebaseAppCheck) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        flow {
            // Passing false lets App Check reuse a cached token, and any failure, including one
            // thrown by await, gives null.
            val token = runCatching { appCheck.getAppCheckToken(false).await().token }.getOrNull()
            // With no token, the request proceeds unchanged. The token is fetched inside flow, so
            // only when the response flow is collected.
            emitAll(chain.proceed(token?.let { request.newBuilder().addHttpHeader("X-Firebase-AppCheck", it).build() } ?: request))
        }
}
