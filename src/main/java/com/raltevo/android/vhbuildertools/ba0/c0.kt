package com.raltevo.android.vhbuildertools.ba0

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed

/**
 * The size guide's choices: a row of guide names (a tap sends the guide's index and no option) and a
 * row of table options (a tap sends no index and the option).
 */
object c0 {
    @JvmStatic
    fun d(guides: List<String>, options: List<String>, onEvent: (Int?, String?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1946541305)
        composed(composer) {
            Row { guides.forEachIndexed { index, guide -> TextButton({ onEvent(index, null) }) { Text(guide) } } }
            Row { options.forEach { option -> TextButton({ onEvent(null, option) }) { Text(option) } } }
        }
        composer.endRestart(t(guides, options, onEvent, changed, 4))
    }
}
