package com.raltevo.android.vhbuildertools.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.composelambda.ComposableWrapper
import com.raltevo.android.vhbuildertools.o1.composed

/**
 * A tappable row: [title], then [action]'s label (left out when bit 1 of [defaults] is set);
 * a tap runs [onClick]. Compiled form, restarting through ComposableWrapper kind 1.
 */
@Suppress("UNCHECKED_CAST")
fun ActionRow(title: String, action: String?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1022712830)
    val label = if ((defaults and 2) != 0) null else action
    composed(composer) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(title, Modifier.weight(1f))
            if (label != null) Text(label)
        }
    }
    composer.endRestartGroup()?.updateScope(ComposableWrapper(title, action, onClick, changed, defaults, 1) as (Composer, Int) -> Unit)
}
