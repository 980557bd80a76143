package com.raltevo.android.vhbuildertools.api

import com.apollographql.apollo.api.list as apolloList
import com.apollographql.apollo.api.nullable as apolloNullable
import com.apollographql.apollo.api.obj as apolloObj

// Apollo Kotlin's adapter API under the names the GraphQL adapters use.
typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>
typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters

// Apollo's top-level adapters and adapter builders, called through this object.
object Adapters {
    val StringAdapter = com.apollographql.apollo.api.StringAdapter
    val NullableStringAdapter = com.apollographql.apollo.api.NullableStringAdapter
    val BooleanAdapter = com.apollographql.apollo.api.BooleanAdapter
    fun <T> obj(adapter: Adapter<T>) = adapter.apolloObj()
    fun <T> list(adapter: Adapter<T>) = adapter.apolloList()
    fun <T : Any> nullable(adapter: Adapter<T>) = adapter.apolloNullable()
}
