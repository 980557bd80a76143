/*
 * Fills the confirmation dialog's slots with three composable lambdas: a button that calls
 * onConfirmation, a title and a body text. Each one draws through composed with the Composer and
 * changed flags it is given.
 */
package com.raltevo.android.vhbuildertools.ka0

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.o1.composed

/** The confirmation dialog's button. */
class b(private val onConfirmation: () -> Unit, private val text: String) : (Composer, Int) -> Unit {
    /**
     * onConfirmation runs on every tap of the button, and text is the button's label.
     */
    override fun invoke(composer: Composer, changed: Int) = composed(composer, changed) { TextButton(onConfirmation) { Text(text) } }
}

/** The confirmation dialog's title. */
class c(private val title: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer, changed) { Text(title) }
}

/** The confirmation dialog's text. */
class d(private val content: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer, changed) { Text(content) }
}
