/*
 * Draws a bold label over its value, with an optional icon before them, by driving the Composer
 * directly. It opens a restart group, draws through composed, and hands the runtime a
 * ComposableWrapper holding the same arguments to run it again.
 */
package com.raltevo.android.vhbuildertools.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.composelambda.ComposableWrapper
import com.raltevo.android.vhbuildertools.o1.composed

/**
 * A value under its label, after the drawable [iconRes] (none when 0). Compiled form, restarting
 * through ComposableWrapper kind 2.
 */
@Suppress("UNCHECKED_CAST")
fun LabeledItem(label: String, value: String, iconRes: Int, modifier: Modifier, composer: Composer, changed: Int) {
    // The group key must be the same on every run so the runtime matches this group across
    // recompositions.
    composer.startRestartGroup(-250315934)
    composed(composer) {
        Row(modifier.padding(8.dp)) {
            // An iconRes of 0 means no icon, so painterResource is never asked for resource 0.
            if (iconRes != 0) Icon(painterResource(iconRes), null, Modifier.padding(end = 8.dp))
            Column {
                Text(label, fontWeight = FontWeight.Bold)
                Text(value)
            }
        }
    }
    // endRestartGroup gives null when the group needs no restart scope; the wrapper is registered
    // only otherwise.
    composer.endRestartGroup()?.updateScope(ComposableWrapper(label, value, iconRes, modifier, changed) as (Composer, Int) -> Unit)
}
