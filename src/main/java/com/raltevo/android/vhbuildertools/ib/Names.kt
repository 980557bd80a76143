@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.ib

// Apollo's SQL cache rows (a record for a key, records for keys) under the compiled names.
typealias e = com.apollographql.apollo.cache.normalized.sql.internal.json.RecordForKey

typealias f = com.apollographql.apollo.cache.normalized.sql.internal.json.RecordsForKeys
