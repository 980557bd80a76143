/*
 * Object f lays out sheet content in two ways, each through composed: a stacks a top bar above the
 * content at full width, and b draws a tappable bold title that shows or hides its content. Slots
 * arrive as Any and are cast to composable lambdas only when drawn, so anything else fails there
 * with a ClassCastException.
 */
package com.raltevo.android.vhbuildertools.la0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.o1.composed

/** The app's sheet scaffold (a top bar over the content) and collapsible section, in compiled form. */
object f {
    @Suppress("UNCHECKED_CAST")
    fun a(topBar: Any, content: Any, composer: Composer, changed: Int) = composed(composer) {
        Column(Modifier.fillMaxWidth()) {
            (topBar as @Composable () -> Unit)()
            (content as @Composable () -> Unit)()
        }
    }

    /** A titled section whose content shows once the title is tapped (or from the start when expanded). */
    @Suppress("UNCHECKED_CAST")
    fun b(title: String, expanded: Boolean, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) {
            // rememberSaveable keeps the open state across recomposition and recreation; expanded
            // only seeds it, so a later change to expanded does not reset it.
            var open by rememberSaveable { mutableStateOf(expanded) }
            // A null modifier falls back to the plain Modifier.
            Column(modifier ?: Modifier) {
                Row(Modifier.fillMaxWidth().clickable { open = !open }.padding(16.dp)) {
                    // Example: a closed "Sizes" section reads "Sizes  +"; one tap opens it, so it
                    // reads "Sizes  −" and shows the content.
                    Text(title + if (open) "  −" else "  +", fontWeight = FontWeight.Bold)
                }
                if (open) (content as @Composable () -> Unit)()
            }
        }
}
