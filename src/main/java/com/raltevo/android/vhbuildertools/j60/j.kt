/*
 * Draws a product's sizes as a row of text buttons, one per size, by driving the Composer directly
 * inside a restart group. Each tap hands the size's name to onSelect.
 */
package com.raltevo.android.vhbuildertools.j60

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails

/** The product's sizes, the selected one in bold; an available size can be chosen (onSelect gets its name). */
object j {
    @JvmStatic
    fun b(sizes: Array<ProductDetails.Size>, selected: String, onSelect: (String) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-306409412)
        composed(composer) {
            Row {
                // A button whose size is unavailable is disabled, so onSelect only ever gets an
                // available size's name.
                sizes.forEach { size ->
                    TextButton({ onSelect(size.name) }, enabled = size.available) {
                        // Only a name equal to selected is bold; an unmatched selected leaves
                        // every size normal.
                        Text(size.name, fontWeight = if (size.name == selected) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
        }
        // t gets the same arguments as b, plus 17.
        composer.endRestart(t(sizes, selected, onSelect, changed, 17))
    }
}
