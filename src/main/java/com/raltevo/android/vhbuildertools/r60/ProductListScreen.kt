package com.raltevo.android.vhbuildertools.r60

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher0
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.summary.SummaryText
import com.raltevo.android.vhbuildertools.t60.ProductTiles
import com.raltevo.android.vhbuildertools.w60.ProductListTile
import com.raltevo.android.vhbuildertools.wishlist.WishlistRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

/**
 * The product list's view model: the search's pages loaded so far (by the URLs the server's answers
 * give) as tiles (hearted when on the wishlist), the product opened last, and the filters' state.
 */
class l0(val title: String, private val repository: ProductRepository, private val scope: CoroutineScope) : ViewModel() {
    var response by mutableStateOf<SearchProductsResponse?>(null)
    val tiles = MutableStateFlow<List<ProductListTile>>(emptyList())
    val opened = MutableStateFlow<ProductListTile?>(null)
    var failed by mutableStateOf(false)
    var showFilters by mutableStateOf(false)
    var filterGroup by mutableStateOf<SearchProductsResponse.FilterGroup?>(null)

    private var last: () -> Unit = {}
    private val wishlist by lazy { MainApplication.component().wishlistProvider().get() as WishlistViewModel }
    private val onWishlist get() = WishlistRepository.instance.skus.value.orEmpty()

    fun load(url: String, append: Boolean = false) {
        last = { load(url, append) }
        failed = false
        scope.launch {
            try {
                val page = repository.searchPage(url)
                if (!append) wishlist.refreshWishlist(null, null)
                tiles.update { (if (append) it else emptyList()) + page.products.map { product -> ProductListTile(product, product.id in onWishlist) } }
                response = page
            } catch (e: Exception) {
                failed = true
            }
        }
    }

    fun retry() = last()

    // The requests are the dispatcher's (cases 27-29): the next page while pages remain, a filter's, a sort option's unless selected.
    fun nextPage() {
        val page = response ?: return
        (LambdaDispatcher0(page, 27)() as SummaryText?)?.let { load(it.url, append = true) }
    }

    fun filter(filter: SearchProductsResponse.Filter) {
        showFilters = false
        load((LambdaDispatcher0(filter, 28)() as SummaryText).url)
    }

    fun sort(option: SearchProductsResponse.SortOption) {
        (LambdaDispatcher0(option, 29)() as SummaryText?)?.let { load(it.url) }
    }

    fun open(tile: ProductListTile) {
        opened.value = tile
    }

    // A heart tap adds the product to the wishlist, or takes it off; the hearts then show the server's wishlist.
    fun toggleWishlist(tile: ProductListTile) {
        scope.launch {
            if (tile.inWishlist) wishlist.refreshWishlist(null, tile.product.id) else wishlist.refreshWishlist(tile.product.id, null)
            tiles.update { all -> all.map { it.copy(inWishlist = it.product.id in onWishlist) } }
        }
    }
}

object ProductListScreen {
    /** A product tile: name and price (a tap opens it) and its wishlist heart (a tap toggles it). */
    @JvmStatic
    fun tile(tile: ProductListTile, onOpen: (ProductListTile) -> Unit, onWishlist: (ProductListTile) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1592838713)
        composed(composer) {
            Row {
                Text(stringResource(R.string.plp_product, tile.product.name, tile.product.price), Modifier.weight(1f).clickable { onOpen(tile) })
                TextButton({ onWishlist(tile) }) { Text(if (tile.inWishlist) "♥" else "♡") }
            }
        }
        composer.endRestart(t(tile, onOpen, onWishlist, changed, 23))
    }

    /** The list's Sort and Filter buttons, in the row they are given. */
    @JvmStatic
    fun sortAndFilterButtons(scope: RowScope, onSort: () -> Unit, onFilter: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1384447578)
        composed(composer) {
            with(scope) {
                Button(onSort, Modifier.weight(1f)) { Text(stringResource(R.string.plp_sort)) }
                Button(onFilter, Modifier.weight(1f)) { Text(stringResource(R.string.plp_filter)) }
            }
        }
        composer.endRestart(t(scope, onSort, onFilter, changed, 24))
    }

    /** The products found so far (once the first page came), with Sort and Filter, the next page while pages remain, and a failure. */
    @JvmStatic
    fun products(viewModel: l0, onSort: () -> Unit, onFilter: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1260381387)
        // Read in this group, so a page, a failure or a wishlist tap restarts it through ab0.t.
        val tiles = com.raltevo.android.vhbuildertools.nv.g.t(viewModel.tiles, composer).value
        val page = viewModel.response
        val failed = viewModel.failed
        composed(composer) {
            if (page != null) {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(viewModel.title)
                    Text(stringResource(R.string.plp_count, page.total))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { sortAndFilterButtons(this, onSort, onFilter, currentComposer, 0) }
                    ProductTiles.b(tiles, viewModel::open, viewModel::toggleWishlist, currentComposer, 0)
                    if (page.page < page.pageCount) {
                        TextButton(onClick = { viewModel.nextPage() }) { Text(stringResource(R.string.plp_load_more)) }
                    }
                    if (failed) Text(stringResource(R.string.plp_failed))
                }
            }
        }
        composer.endRestart(t(viewModel, onSort, onFilter, changed, 25))
    }
}
