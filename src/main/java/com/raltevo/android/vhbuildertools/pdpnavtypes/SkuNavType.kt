/*
 * Carries a Sku through navigation as plain text. Bundles and saved state hold the Sku's value
 * string and rebuild a Sku on read, a null Sku is stored as null, and routes get the text
 * URI-encoded.
 */
package com.raltevo.android.vhbuildertools.pdpnavtypes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** A product's SKU as a route argument: its text, URI-encoded in the route. */
val skuNavType = object : DestinationsNavType<Sku?>() {
    override fun put(bundle: Bundle, key: String, value: Sku?) = bundle.putString(key, value?.value)

    override fun get(bundle: Bundle, key: String): Sku? = bundle.getString(key)?.let(::Sku)

    // The route text is wrapped as it is, so parseValue never returns null.
    override fun parseValue(value: String): Sku = Sku(value)

    override fun serializeValue(value: Sku?): String = android.net.Uri.encode(value?.value.orEmpty())

    override fun get(savedStateHandle: SavedStateHandle, key: String): Sku? = savedStateHandle.get<String>(key)?.let(::Sku)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: Sku?) = savedStateHandle.set(key, value?.value)
}
