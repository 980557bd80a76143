package com.raltevo.android.vhbuildertools.input

import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.composelambda.ComposableWrapper
import com.raltevo.android.vhbuildertools.o1.composed

/**
 * A one-line text field showing [value] and handing each edit to [onValueChange], in compiled form:
 * bit 2 of [defaults] leaves out [modifier]; it restarts through ComposableWrapper kind 0.
 */
@Suppress("UNCHECKED_CAST")
fun InputField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1457921027)
    val fieldModifier = if ((defaults and 4) != 0) Modifier else modifier ?: Modifier
    composed(composer) { OutlinedTextField(value, onValueChange, fieldModifier, singleLine = true) }
    composer.endRestartGroup()?.updateScope(ComposableWrapper(value, onValueChange, modifier, changed, defaults, 0) as (Composer, Int) -> Unit)
}
