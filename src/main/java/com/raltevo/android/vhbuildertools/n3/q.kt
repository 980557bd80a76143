package com.raltevo.android.vhbuildertools.n3

import com.raltevo.android.vhbuildertools.json.f
import kotlinx.coroutines.launch

object q {
    // kotlinx.coroutines' launch, with the default start.
    fun C(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext, start: kotlinx.coroutines.CoroutineStart?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)

    // Apollo's missingField.
    fun D(reader: f, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)
}
