package shopserver

import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * The session's wishlist: GET wishlist, GET wishlist/{id}/items, POST wishlist/items with
 * {"sku": …}, DELETE wishlist/items/{sku}. Each answers with the wishlist as it then stands.
 */
class WishlistService(private val catalogue: Catalogue, private val state: ShopState) : Service {
    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (path.firstOrNull() != "wishlist") return null
        return when {
            request.method == "GET" && path.size == 1 -> wishlist(request)
            request.method == "GET" && path.size == 3 && path[2] == "items" ->
                if (path[1] == state.wishlistId) wishlist(request) else json(404, mapOf("error" to "no wishlist ${path[1]}"))
            request.method == "POST" && path == listOf("wishlist", "items") -> {
                val sku = request.body?.utf8()?.let { gson.fromJson(it, Map::class.java)["sku"] as? String }
                when {
                    sku == null -> json(400, mapOf("error" to "no sku"))
                    catalogue.find(sku) == null -> json(404, mapOf("error" to "no product $sku"))
                    else -> { if (sku !in state.wishlist) state.wishlist.add(sku); wishlist(request) }
                }
            }
            request.method == "DELETE" && path.size == 3 && path[1] == "items" -> {
                state.wishlist.remove(path[2])
                wishlist(request)
            }
            else -> null
        }
    }

    private fun wishlist(request: RecordedRequest) = json(200, mapOf(
        "id" to state.wishlistId,
        "items" to state.wishlist.mapNotNull { catalogue.find(it) }.map {
            mapOf("sku" to it.id, "name" to it.name, "price" to it.price, "image" to it.image?.let { image -> request.url.resolve("/$image").toString() })
        },
    ))
}
