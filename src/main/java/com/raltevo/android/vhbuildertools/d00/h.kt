/*
 * Shows a details screen. i carries the title, j holds a map from label to value, and h.a draws
 * the title in bold, one LabeledItem per map entry, and a Back button that navigates up. h.a
 * follows the composer form: it opens a restart group, draws inside composed, and closes with
 * endRestart.
 */
package com.raltevo.android.vhbuildertools.d00

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.items.LabeledItem
import com.raltevo.android.vhbuildertools.nv.g
import com.raltevo.android.vhbuildertools.o1.composed
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.MutableStateFlow

/** The details screen's arguments: its title. */
data class i(val title: String)

/** The details screen's view model: the labelled values it shows. */
class j : ViewModel() {
    /**
     * Starts empty, so until something assigns a map the screen shows only the title and Back.
     */
    val details = MutableStateFlow<Map<String, String>>(emptyMap())
}

/** The details screen: the title, each value under its label, and Back. */
object h {
    @JvmStatic
    fun a(navigator: DestinationsNavigator, viewModel: j, args: i, composer: Composer, changed: Int) {
        // Must stay paired with the endRestart call at the end of the method.
        composer.startRestartGroup(1262394007)
        val details = g.t(viewModel.details, composer).value
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                Text(args.title, fontWeight = FontWeight.Bold)
                details.forEach { (label, value) -> LabeledItem(label, value, 0, Modifier, currentComposer, 0) }
                TextButton({ navigator.navigateUp() }) { Text("Back") }
            }
        }
        composer.endRestart(t(navigator, viewModel, args, changed, 6))
    }
}
