/*
 * Hands out the normalized-cache store of an already built client, so other code can read or write
 * cached records.
 */
package com.raltevo.android.vhbuildertools.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.apolloStore

object GraphqlStoreProvider {
    fun provide(client: ApolloClient): ApolloStore = client.apolloStore
}
