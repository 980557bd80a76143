package shopserver

import com.google.gson.JsonParser
import java.io.File
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * The GraphQL endpoint (POST graphql): the ProductDetails operation answers a product's size guide,
 * taken from sizeguides.json by the product's category (null when its category has none), and the
 * SizeGuides operation the same guides in groups (every guide when no product is named).
 */
class GraphqlService(
    private val catalogue: Catalogue,
    private val sizeGuides: Map<*, *> = gson.fromJson(
        File(System.getProperty("shop.sizeguides", "stubs/shopserver/sizeguides.json")).readText(), Map::class.java
    ),
) : Service {
    override fun answer(request: RecordedRequest): MockResponse? {
        if (request.method != "POST" || request.path() != listOf("graphql")) return null
        val body = JsonParser.parseString(request.body?.utf8().orEmpty()).asJsonObject
        val operation = body.get("operationName")?.asString
        val variables = body.getAsJsonObject("variables")
        return when (operation) {
            "ProductDetails" -> {
                val id = variables?.get("id")?.asString.orEmpty()
                val product = catalogue.find(id) ?: return errors("no product $id")
                json(200, mapOf("data" to mapOf("productDetails" to mapOf(
                    "__typename" to "Product", "id" to product.id, "sizeGuide" to sizeGuides[product.category],
                ))))
            }
            "SizeGuides" -> {
                val sku = variables?.get("sku")?.asString.orEmpty()
                // No product (the account's size guides): every guide the shop has.
                if (sku.isEmpty()) return json(200, mapOf("data" to mapOf("sizeGuides" to mapOf(
                    "__typename" to "SizeGuides", "groups" to sizeGuides.values.flatMap { groups(it as Map<*, *>) },
                ))))
                val product = catalogue.find(sku) ?: return errors("no product $sku")
                json(200, mapOf("data" to mapOf("sizeGuides" to grouped(product))))
            }
            else -> errors("unknown operation $operation")
        }
    }

    /** The product's size guides as groups: a single guide makes one default group of one category. */
    private fun grouped(product: Catalogue.Product): Any =
        mapOf("__typename" to "SizeGuides", "groups" to groups(sizeGuides[product.category] as Map<*, *>?))

    private fun groups(guide: Map<*, *>?): List<*> {
        if (guide?.get("__typename") == "SizeGuides") return guide["groups"] as List<*>
        return listOfNotNull(guide).map {
            mapOf("__typename" to "SizeGuideGroup", "name" to it["name"], "isDefault" to true, "categories" to listOf(
                mapOf("__typename" to "SizeGuideCategory", "name" to it["name"], "sizeGuides" to listOf(it)),
            ))
        }
    }

    private fun errors(message: String) = json(200, mapOf("data" to null, "errors" to listOf(mapOf("message" to message))))
}
