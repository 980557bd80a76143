/*
 * Forwards product searches to ProductApi as suspend calls. searchProducts builds a request from
 * query, category, sort, page and size parameters. searchPage fetches whatever address an earlier
 * search answer supplied.
 */
package com.raltevo.android.vhbuildertools.product

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.brand.BuildInfo
import com.raltevo.android.vhbuildertools.environment.BagPayload
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.productapi.ProductApi
import com.raltevo.android.vhbuildertools.productapi.ProductSearchResponse
import com.raltevo.android.vhbuildertools.questions.QuestionsApi
import com.raltevo.android.vhbuildertools.ratings.RatingsApi
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.session.SessionProvider
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse

class ProductRepository(
    private val brand: Brand,
    private val buildInfo: BuildInfo,
    private val logger: Logger,
    private val environment: BagPayload,
    private val productApi: ProductApi,
    private val ratingsApi: RatingsApi,
    private val sessionProvider: SessionProvider,
    private val questionsApi: QuestionsApi,
    private val remoteConfigService: RemoteConfigService
) {
    // Products matching the words of [query] (all products when null), optionally in one category,
    // sorted ("price_asc", "price_desc") and paged.
    suspend fun searchProducts(
        query: String? = null,
        category: String? = null,
        sort: String? = null,
        page: Int? = null,
        size: Int? = null
    ): ProductSearchResponse = productApi.searchProducts(query, category, sort, page, size)

    suspend fun searchPage(url: String): SearchProductsResponse = productApi.searchPage(url)
}
