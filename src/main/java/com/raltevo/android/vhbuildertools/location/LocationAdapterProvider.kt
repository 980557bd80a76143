/*
 * Builds Moshi's adapter for Any, which reads JSON into maps, lists and primitives.
 */
package com.raltevo.android.vhbuildertools.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object LocationAdapterProvider {
    fun provide(moshi: Moshi): JsonAdapter<Any> = moshi.adapter(Any::class.java)
}
