package com.raltevo.android.vhbuildertools.e60

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.tracking.EventTracker
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails

/** The product page's choice of variant: the variants offered, the sku chosen, and where the page's events go. */
class q2(val variants: List<ProductDetails.Variant>, val tracker: EventTracker) {
    var selectedSku by mutableStateOf(variants.firstOrNull { !it.isUnavailable }?.sku)
}

object i1 {
    /** One variant's colour, bold while chosen, greyed-out text when unavailable; a tap chooses an available one. */
    @JvmStatic
    fun i(variant: ProductDetails.Variant, state: q2, tracker: EventTracker, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1891622190)
        composed(composer) {
            val label = if (variant.isUnavailable) "${variant.colourInfo.name} (out of stock)" else variant.colourInfo.name
            Text(
                label,
                Modifier.clickable(enabled = !variant.isUnavailable) { state.selectedSku = variant.sku }.padding(8.dp),
                fontWeight = if (variant.sku == state.selectedSku) FontWeight.Bold else FontWeight.Normal,
            )
        }
        composer.endRestart(t(variant, state, tracker, changed, 9))
    }

    /** The variants under the heading [title]; each choice also goes to onSelect with its sku. */
    @JvmStatic
    fun g(state: q2, onSelect: (String) -> Unit, title: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2013471125)
        composed(composer) {
            Column {
                Text(title, fontWeight = FontWeight.Bold)
                state.variants.forEach { variant ->
                    Column(Modifier.clickable(enabled = !variant.isUnavailable) { onSelect(variant.sku) }) {
                        i(variant, state, state.tracker, currentComposer, 0)
                    }
                }
            }
        }
        composer.endRestart(t(state, onSelect, title, changed, 10))
    }
}
