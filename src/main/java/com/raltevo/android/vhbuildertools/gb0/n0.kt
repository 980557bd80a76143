/*
 * Renders bag lines top to bottom, each as a row of text and a Remove button. It keeps no state,
 * so a removal shows only after the caller updates lines and recomposes. The restart group is
 * closed through ab0.t with the list, both callbacks and case 13.
 */
package com.raltevo.android.vhbuildertools.gb0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed

/** The bag's lines, each with Remove (onRemove gets the line), and Checkout while the bag holds any. */
object n0 {
    /**
     * The bag line list composable.
     */
    @JvmStatic
    fun a(lines: List<String>, onRemove: (String) -> Unit, onCheckout: () -> Unit, composer: Composer, changed: Int) {
        // Closed by the endRestart at the end of a.
        composer.startRestartGroup(-1369208316)
        // Composes the bag's lines.
        composed(composer) {
            // Padded column holding every line.
            Column(Modifier.padding(16.dp)) {
                // Identical strings give identical rows, and Remove hands back only the string.
                lines.forEach { line ->
                    Row {
                        // Weight 1 lets the text fill the width the button leaves.
                        Text(line, Modifier.weight(1f))
                        // Passes this row's line to onRemove.
                        TextButton({ onRemove(line) }) { Text("Remove") }
                    }
                }
                // An empty list shows no Checkout button.
                if (lines.isNotEmpty()) Button(onCheckout) { Text("Checkout") }
            }
        }
        // Case 13 pairs with the list and both callbacks.
        composer.endRestart(t(lines, onRemove, onCheckout, changed, 13))
    }
}
