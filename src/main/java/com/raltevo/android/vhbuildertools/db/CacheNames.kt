@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.raltevo.android.vhbuildertools.db

// Apollo's memory cache entry under the compiled name.
object i {
    typealias a = com.apollographql.apollo.cache.normalized.api.MemoryCache.CacheEntry
}
