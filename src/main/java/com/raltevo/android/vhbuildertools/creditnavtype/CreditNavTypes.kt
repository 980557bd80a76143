package com.raltevo.android.vhbuildertools.creditnavtype

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.raltevo.android.vhbuildertools.serialization.AddressSerializer
import com.raltevo.android.vhbuildertools.serialization.CreditCheckResponseSerializer
import java.io.Serializable
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * The nav type of a Serializable argument: in a route as its [serializer]'s string, encoded (null
 * as the library's null marker), in a bundle or saved state as itself.
 */
open class SerializableNavType<T : Serializable>(val serializer: DestinationsNavTypeSerializer<T>) : DestinationsNavType<T?>() {
    override fun put(bundle: Bundle, key: String, value: T?) = bundle.putSerializable(key, value)

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): T? = bundle.getSerializable(key) as T?

    override fun parseValue(value: String): T? = if (value == "\u0002null\u0003") null else serializer.fromRouteString(value)

    override fun serializeValue(value: T?): String = value?.let { Uri.encode(serializer.toRouteString(it)) } ?: "%02null%03"

    override fun get(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle[key]

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: T?) {
        savedStateHandle[key] = value
    }

    fun toRouteArg(value: T?) = serializeValue(value)
}

/** The customer address argument's nav type. */
class NavArgBoolean : SerializableNavType<Address>(AddressSerializer()) {
    companion object {
        val instance = NavArgBoolean()
    }
}

/** The credit check answer argument's nav type. */
class NavArgString : SerializableNavType<CreditCheckResponse>(CreditCheckResponseSerializer()) {
    companion object {
        val instance = NavArgString()
    }
}

/** The credit check answer argument read from saved state. */
object NavArgObject {
    fun getFromHandle(savedStateHandle: SavedStateHandle, key: String) = NavArgString.instance.get(savedStateHandle, key)
}
