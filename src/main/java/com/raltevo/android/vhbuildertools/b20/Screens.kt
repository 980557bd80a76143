/*
 * Composes the lines screen in two layers. e.a collects the view model's state, takes a list of
 * lines sent back as a navigation result, and passes the state and callbacks to y.c. y.c draws the
 * lines as a column. A tap on a line goes to j.select, and Back goes to navigateUp. Each function
 * is wrapped in a restart group that it opens and then closes with endRestart.
 */
package com.raltevo.android.vhbuildertools.b20

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.nv.g
import com.raltevo.android.vhbuildertools.o1.composed
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/** The lines screen: its view model's lines; a list of lines sent back from the screen it opened replaces them. */
object e {
    @JvmStatic
    fun a(navigator: DestinationsNavigator, viewModel: j, resultRecipient: ResultRecipient<*, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1016524741)
        // This is the current z from the view model's state flow, and it is what y.c draws.
        val state = g.t(viewModel.state, composer).value
        composed(composer) {
            // Only a NavResult.Value whose value is a List is used, so a cancelled result or any
            // other type leaves the lines as they were. Each element is turned into text with
            // toString, so the list [1, 2] shows as "1" and "2". show replaces only the lines, so
            // an earlier choice stays set.
            resultRecipient.onNavResult { result ->
                val lines = (result as? NavResult.Value<*>)?.value as? List<*>
                if (lines != null) viewModel.show(lines.map { it.toString() })
            }
            // A tap calls select on the view model, and the updated state comes back through the
            // flow to bold the chosen line.
            y.c(state, viewModel::select, { navigator.navigateUp() }, currentComposer, 0)
        }
        composer.endRestart(t(navigator, viewModel, resultRecipient, changed, 1))
    }
}

/** The lines, the chosen one in bold; a tap chooses a line, Back leaves. */
object y {
    @JvmStatic
    fun c(state: z, onSelect: (String) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1470958032)
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                // Each line is compared with selected by equality, so if one text appears twice,
                // both copies turn bold when either is tapped.
                state.lines.forEach { line ->
                    Text(
                        line,
                        Modifier.clickable { onSelect(line) }.padding(vertical = 8.dp),
                        fontWeight = if (line == state.selected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
                TextButton(onBack) { Text("Back") }
            }
        }
        composer.endRestart(t(state, onSelect, onBack, changed, 3))
    }
}
