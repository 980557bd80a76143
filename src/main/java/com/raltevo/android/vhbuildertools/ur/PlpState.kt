package com.raltevo.android.vhbuildertools.ur

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.productapi.ProductSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse

/**
 * What the PLP's and the filters' destinations show: the search's pages loaded so far, by the
 * URLs the server's answers give.
 */
class PlpState(val title: String, private val repository: ProductRepository, private val scope: CoroutineScope) {
    var response by mutableStateOf<SearchProductsResponse?>(null)
    val products = mutableStateListOf<ProductSummary>()
    var failed by mutableStateOf(false)
    var showFilters by mutableStateOf(false)
    var filterGroup by mutableStateOf<SearchProductsResponse.FilterGroup?>(null)

    private var last: () -> Unit = {}

    fun load(url: String, append: Boolean = false) {
        last = { load(url, append) }
        failed = false
        scope.launch {
            try {
                val page = repository.searchPage(url)
                if (!append) products.clear()
                products += page.products
                response = page
            } catch (e: Exception) {
                failed = true
            }
        }
    }

    fun retry() = last()

    // The next page while pages remain: "{n}" in the template becomes the next page's number.
    fun nextPage() {
        val page = response ?: return
        if (page.page < page.pageCount) load(page.pageUrlTemplate.replace("{n}", (page.page + 1).toString()), append = true)
    }

    fun filter(filter: SearchProductsResponse.Filter) {
        showFilters = false
        load(filter.url)
    }

    // An already selected sort option makes no request.
    fun sort(option: SearchProductsResponse.SortOption) {
        if (!option.selected) load(option.url)
    }
}

val LocalPlp = staticCompositionLocalOf<PlpState> { error("no PLP state") }
