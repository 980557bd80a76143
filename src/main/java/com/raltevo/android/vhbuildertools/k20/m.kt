/*
 * Draws a size guide table by driving the Composer directly. It shows a bold heading built from
 * the name and the unit, then one row per inner list, with the cells of each row sharing its width
 * equally.
 */
package com.raltevo.android.vhbuildertools.k20

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed

/** A size guide table: its name and unit above its rows of cells. */
object m {
    @JvmStatic
    fun c(name: String, unit: String, rows: List<List<String>>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1672640093)
        composed(composer) {
            Column {
                // For example, name "Waist" and unit "cm" give the heading "Waist (cm)".
                Text("$name ($unit)", fontWeight = FontWeight.Bold)
                // Rows may differ in length, and each row splits its own width among its own
                // cells.
                rows.forEach { row -> Row { row.forEach { cell -> Text(cell, Modifier.weight(1f)) } } }
            }
        }
        composer.endRestart(t(name, unit, rows, changed, 18))
    }
}
