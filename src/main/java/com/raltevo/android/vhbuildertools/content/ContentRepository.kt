/*
 * Holds an Apollo client, its normalized cache store and a logger; the class declares no methods
 * of its own.
 */
package com.raltevo.android.vhbuildertools.content

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.raltevo.android.vhbuildertools.logging.Logger

class ContentRepository(private val client: ApolloClient, private val store: ApolloStore, private val logger: Logger)
