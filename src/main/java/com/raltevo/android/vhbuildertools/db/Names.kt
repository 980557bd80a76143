/*
 * Aliases Apollo's normalized cache and its factory under local names.
 */
package com.raltevo.android.vhbuildertools.db

typealias NormalizedCacheFactory = com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
typealias CacheChainLink = com.apollographql.apollo.cache.normalized.api.NormalizedCache
