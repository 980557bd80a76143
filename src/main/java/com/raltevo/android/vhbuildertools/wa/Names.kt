package com.raltevo.android.vhbuildertools.wa

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.raltevo.android.vhbuildertools.json.f
import com.raltevo.android.vhbuildertools.json.g

typealias b0 = com.apollographql.apollo.api.CustomScalarAdapters

/** Apollo's Adapter with the member names SizeGuidesAdapter gives it: a is fromJson, b is toJson. */
interface a<T> : Adapter<T> {
    fun a(reader: f, customScalarAdapters: b0): T

    fun b(writer: g, customScalarAdapters: b0, value: T)

    override fun fromJson(reader: f, customScalarAdapters: b0): T = a(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: b0, value: T) = b(writer, customScalarAdapters, value)
}

/** One of Apollo's adapters under [a]'s names; d is a list's toJson. */
class Named<T>(private val adapter: Adapter<T>) : a<T> {
    override fun a(reader: f, customScalarAdapters: b0): T = adapter.fromJson(reader, customScalarAdapters)

    override fun b(writer: g, customScalarAdapters: b0, value: T) = adapter.toJson(writer, customScalarAdapters, value)

    fun d(writer: g, customScalarAdapters: b0, value: T) = b(writer, customScalarAdapters, value)
}

/** Apollo's Adapters: a StringAdapter, b BooleanAdapter, d NullableStringAdapter, c(x) obj(), a(x) list(). */
object j {
    val a = Named(StringAdapter)
    val b = Named(BooleanAdapter)
    val d = Named(NullableStringAdapter)

    fun <T> c(adapter: a<T>) = Named(adapter.obj())

    fun <T> a(adapter: a<T>) = Named(adapter.list())
}
