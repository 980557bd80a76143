package com.raltevo.android.vhbuildertools.ur

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher0
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.productapi.ProductSummary
import com.raltevo.android.vhbuildertools.summary.SummaryText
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
}

val LocalPlp = staticCompositionLocalOf<PlpState> { error("no PLP state") }
