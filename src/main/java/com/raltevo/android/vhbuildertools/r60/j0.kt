package com.raltevo.android.vhbuildertools.r60

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.t60.p
import com.raltevo.android.vhbuildertools.w60.a
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse

/** The product list's view model: the tiles of the products found, the sort options, and the product opened last. */
class l0 : ViewModel() {
    val tiles = MutableStateFlow<List<a>>(emptyList())
    val sortOptions = MutableStateFlow<List<SearchProductsResponse.SortOption>>(emptyList())
    val opened = MutableStateFlow<a?>(null)

    fun show(response: SearchProductsResponse) {
        tiles.value = response.products.map { a(it, false) }
        sortOptions.value = response.sortOptions
    }

    fun open(tile: a) {
        opened.value = tile
    }

    fun toggleWishlist(tile: a) = tiles.update { all -> all.map { if (it.product.id == tile.product.id) it.copy(inWishlist = !it.inWishlist) else it } }
}

object j0 {
    /** A product tile: name and price (a tap opens it) and its wishlist heart (a tap toggles it). */
    @JvmStatic
    fun i(tile: a, onOpen: (a) -> Unit, onWishlist: (a) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1592838713)
        composed(composer) {
            Row(Modifier.padding(vertical = 4.dp)) {
                Text("${tile.product.name} £${tile.product.price}", Modifier.weight(1f).clickable { onOpen(tile) })
                TextButton({ onWishlist(tile) }) { Text(if (tile.inWishlist) "♥" else "♡") }
            }
        }
        composer.endRestart(t(tile, onOpen, onWishlist, changed, 23))
    }

    /** The list's Sort and Filter buttons, in the row they are given. */
    @JvmStatic
    fun k(scope: RowScope, onSort: () -> Unit, onFilter: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1384447578)
        composed(composer) {
            with(scope) {
                Button(onSort, Modifier.weight(1f)) { Text("Sort") }
                Button(onFilter, Modifier.weight(1f)) { Text("Filter") }
            }
        }
        composer.endRestart(t(scope, onSort, onFilter, changed, 24))
    }

    /** The product list: Sort and Filter, then the tiles of the view model. */
    @JvmStatic
    fun g(viewModel: l0, onSort: () -> Unit, onFilter: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1260381387)
        val tiles = com.raltevo.android.vhbuildertools.nv.g.t(viewModel.tiles, composer).value
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                Row { k(this, onSort, onFilter, currentComposer, 0) }
                p.b(tiles, viewModel::open, viewModel::toggleWishlist, currentComposer, 0)
            }
        }
        composer.endRestart(t(viewModel, onSort, onFilter, changed, 25))
    }
}
