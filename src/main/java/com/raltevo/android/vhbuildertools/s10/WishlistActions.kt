/*
 * Draws a row of two text buttons that add or remove the given product from the wishlist, written
 * in composer form: it opens a restart group, composes the row and closes the group.
 */
package com.raltevo.android.vhbuildertools.s10

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed
import uk.co.ralvavio.nbrownapp.utils.Sku5

/** A product's wishlist actions: add it, or remove it (each gets the product's sku). */
object WishlistActions {
    @JvmStatic
    fun a(sku: Sku5, onAdd: (Sku5) -> Unit, onRemove: (Sku5) -> Unit, composer: Composer, changed: Int) {
        // Compose requires a group started under this fixed key to be ended before the method
        // returns.
        composer.startRestartGroup(-1179010315)
        composed(composer) {
            Row {
                TextButton({ onAdd(sku) }) { Text("Add to wishlist") }
                TextButton({ onRemove(sku) }) { Text("Remove from wishlist") }
            }
        }
        composer.endRestart(t(sku, onAdd, onRemove, changed, 26))
    }
}
