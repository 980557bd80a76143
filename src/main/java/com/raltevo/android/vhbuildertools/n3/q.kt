/*
 * Forwards calls made under short names to Apollo and the Compose runtime.
 */
package com.raltevo.android.vhbuildertools.n3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.raltevo.android.vhbuildertools.json.f
import com.raltevo.android.vhbuildertools.o1.composed

object q {
    // Apollo's missingField.
    fun D(reader: f, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)

    // Compose runtime: a remembered composable lambda, rememberSaveable, the invalid-applier error and
    // mutableIntStateOf, as compiled code calls them.
    fun H(key: Int, block: Any, composer: Composer) = composableLambda(composer, key, true, block)

    /**
     * K's value comes from init and is kept across recomposition and saved-state restore under
     * key; a change in any of the inputs runs init again.
     */
    @Suppress("UNCHECKED_CAST")
    fun K(inputs: Array<Any>, saver: Any?, key: String?, init: Function0<Any>, composer: Composer, changed: Int, defaults: Int): Any =
        composed(composer) { rememberSaveable(*inputs, key = key) { init() } }

    /**
     * Returns Nothing, so a call can stand where any value is expected.
     */
    fun z(): Nothing = throw IllegalStateException("Invalid applier")

    /**
     * Holds an Int without boxing.
     */
    fun F(value: Int) = mutableIntStateOf(value)
}
