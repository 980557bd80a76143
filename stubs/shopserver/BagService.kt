package shopserver

import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * The session's bag: GET bag/count, the number of items in it; GET bag, its lines; POST bag/items
 * with {"sku", "quantity", "colour", "size"} adds; PUT bag/items/{sku} with any of "quantity",
 * "colour", "size" changes a line; DELETE bag/items/{sku} removes it; POST bag/items/{sku}/wishlist
 * moves it to the wishlist. GET stock/{sku} gives the units in stock (ShopState.stock, else 10).
 * Each change answers with the bag as it then stands; a quantity over the stock is refused.
 */
class BagService(private val catalogue: Catalogue, private val state: ShopState) : Service {
    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        val body by lazy { request.body?.utf8()?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, Map::class.java) }.orEmpty() }
        return when {
            request.method == "GET" && path == listOf("bag", "count") -> json(200, mapOf("count" to state.bag.values.sum()))
            request.method == "GET" && path.size == 2 && path[0] == "stock" -> json(200, mapOf("sku" to path[1], "level" to stock(path[1])))
            path.firstOrNull() != "bag" -> null
            request.method == "GET" && path.size == 1 -> bag(request)
            request.method == "POST" && path == listOf("bag", "items") -> {
                val product = (body["sku"] as? String)?.let { catalogue.find(it) } ?: return json(404, mapOf("error" to "no product"))
                val quantity = (state.bag[product.id] ?: 0) + ((body["quantity"] as? Double)?.toInt() ?: 1)
                if (quantity > stock(product.id)) return json(409, mapOf("error" to "only ${stock(product.id)} in stock"))
                state.bag[product.id] = quantity
                state.bagChoices[product.id] = (body["colour"] as? String ?: product.colours.firstOrNull()) to (body["size"] as? String ?: product.sizes.firstOrNull())
                bag(request)
            }
            path.size < 3 || path[1] != "items" || path[2] !in state.bag -> json(404, mapOf("error" to "not in the bag"))
            request.method == "PUT" && path.size == 3 -> {
                val sku = path[2]
                (body["quantity"] as? Double)?.toInt()?.let {
                    if (it < 1 || it > stock(sku)) return json(409, mapOf("error" to "only ${stock(sku)} in stock"))
                    state.bag[sku] = it
                }
                val (colour, size) = state.bagChoices[sku] ?: (null to null)
                state.bagChoices[sku] = (body["colour"] as? String ?: colour) to (body["size"] as? String ?: size)
                bag(request)
            }
            request.method == "DELETE" && path.size == 3 -> { state.bag.remove(path[2]); bag(request) }
            request.method == "POST" && path.size == 4 && path[3] == "wishlist" -> {
                state.bag.remove(path[2])
                if (path[2] !in state.wishlist) state.wishlist.add(path[2])
                bag(request)
            }
            else -> null
        }
    }

    private fun stock(sku: String) = state.stock[sku] ?: 10

    private fun bag(request: RecordedRequest): MockResponse {
        val lines = state.bag.mapNotNull { (sku, quantity) -> catalogue.find(sku)?.let { it to quantity } }.map { (product, quantity) ->
            mapOf(
                "sku" to product.id, "name" to product.name, "price" to product.price, "quantity" to quantity,
                "image" to product.image?.let { request.url.resolve("/$it").toString() },
                "colour" to state.bagChoices[product.id]?.first, "size" to state.bagChoices[product.id]?.second,
                "colours" to product.colours, "sizes" to product.sizes, "stock" to stock(product.id),
            )
        }
        return json(200, mapOf("items" to lines, "count" to state.bag.values.sum(), "subtotal" to state.bag.entries.sumOf { (sku, n) -> (catalogue.find(sku)?.price ?: 0.0) * n }))
    }
}
