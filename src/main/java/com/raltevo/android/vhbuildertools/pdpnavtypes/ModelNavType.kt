package com.raltevo.android.vhbuildertools.pdpnavtypes

import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import java.io.Serializable
import java.lang.reflect.Type

/**
 * A model as a route argument: in the bundle and saved state as itself, in the route as its JSON
 * in URL-safe Base64, so that it stays one path segment.
 */
open class ModelNavType<T : Serializable?>(private val type: Type) : DestinationsNavType<T>() {
    private val gson = Gson()

    val serializer = object : DestinationsNavTypeSerializer<T & Any> {
        override fun toRouteString(value: T & Any): String = serializeItem(value)

        @Suppress("UNCHECKED_CAST")
        override fun fromRouteString(routeStr: String): T & Any = gson.fromJson<Any>(String(Base64.decode(routeStr, FLAGS)), type) as (T & Any)
    }

    fun serializeItem(item: Any?): String = Base64.encodeToString(gson.toJson(item).toByteArray(), FLAGS)

    override fun put(bundle: Bundle, key: String, value: T) = bundle.putSerializable(key, value)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun get(bundle: Bundle, key: String): T = bundle.getSerializable(key) as T

    @Suppress("UNCHECKED_CAST")
    override fun parseValue(value: String): T = if (value == NULL) null as T else serializer.fromRouteString(value)

    override fun serializeValue(value: T): String = if (value == null) NULL else serializer.toRouteString(value)

    @Suppress("UNCHECKED_CAST")
    override fun get(savedStateHandle: SavedStateHandle, key: String): T = savedStateHandle.get<Any?>(key) as T

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: T) = savedStateHandle.set(key, value)

    companion object {
        const val NULL = "%02null%03"
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    }
}

/**
 * A list of models as a route argument: "[a%2Cb]", each item as [ModelNavType.serializeItem]
 * writes it; [toValue] makes the array or list the destination takes.
 */
class ModelListNavType<T : Serializable?, E>(private val itemType: Class<E>, private val toValue: (List<E>) -> T) :
    ModelNavType<T>(itemType) {
    private val gson = Gson()

    override fun parseValue(value: String): T {
        if (value == NULL) @Suppress("UNCHECKED_CAST") return null as T
        val items = value.removePrefix("[").removeSuffix("]").split("%2C").filter { it.isNotEmpty() }
        return toValue(items.map { gson.fromJson(String(Base64.decode(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)), itemType) })
    }
}
