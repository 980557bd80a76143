package uk.co.ralvavio.nbrownapp.plp.data.search

/** A product search's answer. */
class SearchProductsResponse {
    /** One filter a search can be narrowed by. */
    class Filter
}
