/*
 * Gives Apollo's internal optimistic normalized-cache class a shorter local name.
 */
package com.raltevo.android.vhbuildertools.cache

typealias OptimisticCacheNode = com.apollographql.apollo.cache.normalized.api.internal.OptimisticCache
