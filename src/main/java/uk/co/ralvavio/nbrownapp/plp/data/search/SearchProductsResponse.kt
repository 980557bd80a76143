package uk.co.ralvavio.nbrownapp.plp.data.search

import com.raltevo.android.vhbuildertools.productapi.ProductSummary

/**
 * A product search's answer: one page of products, the template of the other pages' URLs ("{n}"
 * stands for the page number), and the URLs that narrow or sort the search.
 */
class SearchProductsResponse(
    val total: Int,
    val page: Int,
    val pageCount: Int,
    val pageUrlTemplate: String,
    val products: List<ProductSummary>,
    val filterGroups: List<FilterGroup>,
    val sortOptions: List<SortOption>
) {
    /** The filters of one kind (e.g. category). */
    class FilterGroup(val name: String, val filters: List<Filter>)

    /** One filter a search can be narrowed by; its URL sets it, or clears it while selected. */
    class Filter(val name: String, val url: String, val selected: Boolean)

    class SortOption(val name: String, val url: String, val selected: Boolean)
}
