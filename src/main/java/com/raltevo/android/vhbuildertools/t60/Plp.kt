/*
 * Draws two product list pieces as compiled composables: product tiles stacked in a column, and a
 * padded column of sort options under a title. Each function opens a restart group under its own
 * fixed key, builds its content inside composed, and ends with endRestart over t, given its
 * arguments and its own final number. Neither keeps state, and taps go only to the caller's
 * callbacks.
 */
package com.raltevo.android.vhbuildertools.t60

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.r60.ProductListScreen
import com.raltevo.android.vhbuildertools.r60.l0
import com.raltevo.android.vhbuildertools.w60.ProductListTile
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse

/** The product tiles, one under another. */
object ProductTiles {
    @JvmStatic
    fun b(tiles: List<ProductListTile>, onOpen: (ProductListTile) -> Unit, onWishlist: (ProductListTile) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-407950410)
        composed(composer) {
            // Each tile gets the same two callbacks and a changed value of 0, and an empty list
            // draws an empty column.
            Column { tiles.forEach { ProductListScreen.tile(it, onOpen, onWishlist, currentComposer, 0) } }
        }
        composer.endRestart(t(tiles, onOpen, onWishlist, changed, 27))
    }
}

/** The sort options, the selected one marked; a tap hands the option to onSelect. */
object SortOptionsScreen {
    @JvmStatic
    fun a(viewModel: l0, options: List<SearchProductsResponse.SortOption>, onSelect: (SearchProductsResponse.SortOption) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1956110029)
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.plp_sort))
                // A tap hands the option to onSelect, and which option shows as selected depends
                // only on the options passed in.
                options.forEach { option ->
                    TextButton(onClick = { onSelect(option) }) {
                        // A selected option shows plp_selected formatted with its name, and any
                        // other shows its bare name.
                        Text(if (option.selected) stringResource(R.string.plp_selected, option.name) else option.name)
                    }
                }
            }
        }
        composer.endRestart(t(viewModel, options, onSelect, changed, 28))
    }
}
