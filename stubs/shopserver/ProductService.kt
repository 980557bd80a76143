package shopserver

import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest
import okhttp3.HttpUrl

/**
 * Product search (GET products?q=&category=&sort=&page=&size=) with the PLP's paging, filter and sort URLs, product details with the description, an HTML fragment (GET products/{id})
 * and a product's reviews with their ratings (GET products/{id}/reviews).
 */
class ProductService(private val catalogue: Catalogue) : Service {
    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (request.method != "GET" || path.firstOrNull() != "products") return null
        if (path.size == 1) return search(request)
        val product = catalogue.find(path[1]) ?: return json(404, mapOf("error" to "no product ${path[1]}"))
        return when (path.getOrNull(2)) {
            null -> json(200, details(product, request.url))
            "reviews" -> json(200, reviews(product))
            else -> null
        }
    }

    private fun search(request: RecordedRequest): MockResponse {
        val url = request.url
        val words = url.queryParameter("q").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        val category = url.queryParameter("category")
        var found = catalogue.products.filter { product ->
            (category == null || product.category == category) &&
                words.all { it in product.name.lowercase() || it == product.category }
        }
        when (url.queryParameter("sort")) {
            "price_asc" -> found = found.sortedBy { it.price }
            "price_desc" -> found = found.sortedByDescending { it.price }
        }
        val size = url.queryParameter("size")?.toIntOrNull()?.coerceAtLeast(1) ?: found.size.coerceAtLeast(1)
        val page = url.queryParameter("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val shown = found.drop((page - 1) * size).take(size)
        return json(200, mapOf("total" to found.size, "page" to page, "products" to shown.map { summary(it, url) }) + refinements(url, words, category, size, found.size))
    }

    /**
     * What the PLP pages, filters and sorts by: the page count and the URL template of the pages
     * ("{n}" for the number), the categories the words match (each URL sets it, or clears it while
     * selected) and the sort options; a filter or sort starts again at page 1.
     */
    private fun refinements(url: HttpUrl, words: List<String>, category: String?, size: Int, total: Int): Map<String, Any> {
        val firstPage = url.newBuilder().removeAllQueryParameters("page")
        val base = firstPage.build().toString()
        val categories = catalogue.products.filter { p -> words.all { it in p.name.lowercase() || it == p.category } }
            .map { it.category }.distinct().sorted()
        val sort = url.queryParameter("sort")
        return mapOf(
            "pageCount" to (total + size - 1) / size,
            "pageUrlTemplate" to base + (if ('?' in base) "&" else "?") + "page={n}",
            "filterGroups" to listOf(mapOf("name" to "Category", "filters" to categories.map { c ->
                val selected = c == category
                mapOf("name" to c, "selected" to selected,
                    "url" to firstPage.build().newBuilder().removeAllQueryParameters("category").also { if (!selected) it.addQueryParameter("category", c) }.build().toString())
            })),
            "sortOptions" to listOf(null to "Recommended", "price_asc" to "Price: low to high", "price_desc" to "Price: high to low").map { (key, name) ->
                mapOf("name" to name, "selected" to (key == sort),
                    "url" to firstPage.build().newBuilder().removeAllQueryParameters("sort").also { if (key != null) it.addQueryParameter("sort", key) }.build().toString())
            },
        )
    }

    private fun summary(product: Catalogue.Product, url: HttpUrl) = mapOf(
        "id" to product.id, "name" to product.name, "category" to product.category,
        "price" to product.price, "wasPrice" to product.wasPrice, "image" to product.image?.let { url.resolve("/$it").toString() },
        "rating" to product.reviews.map { it.rating }.average().takeIf { !it.isNaN() },
        "reviewCount" to product.reviews.size,
    )

    private fun details(product: Catalogue.Product, url: HttpUrl) =
        summary(product, url) + mapOf("colours" to product.colours, "sizes" to product.sizes, "description" to product.description)

    private fun reviews(product: Catalogue.Product) = mapOf(
        "productId" to product.id,
        "averageRating" to (product.reviews.map { it.rating }.average().takeIf { !it.isNaN() } ?: 0.0),
        "reviewCount" to product.reviews.size,
        // How many reviews gave 1, 2, 3, 4 and 5 stars.
        "ratingCounts" to (1..5).map { stars -> product.reviews.count { it.rating == stars } },
        "reviews" to product.reviews,
    )
}
