/*
 * Forwards to library functions from one object: coroutine launch, Apollo's missing-field error
 * and the navigation argument builder.
 */
package com.raltevo.android.vhbuildertools.compose

import com.apollographql.apollo.api.json.JsonReader
import kotlinx.coroutines.launch

/**
 * A null context or start falls back to the library default, so callers may pass null for either;
 * missingField returns Nothing, so a call to it never returns normally.
 */
object ComposeHelpers {
    // kotlinx.coroutines' launch, in the default context with the default start.
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)

    // Apollo's missingField.
    fun missingField(reader: JsonReader, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)

    // navigation's navArgument.
    fun navArgument(name: String, builder: androidx.navigation.NavArgumentBuilder.() -> Unit) = androidx.navigation.navArgument(name, builder)
}
