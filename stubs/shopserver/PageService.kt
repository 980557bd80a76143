package shopserver

import java.math.BigDecimal
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * The shop's web pages that the in-app web view opens: GET pages/{name} answers a page titled with
 * its name, showing whether the request carried the web session's cookie; GET
 * pages/order-confirmation/{order} puts the order that checkout kept under that id in the page's data
 * layer (its total, delivery price, lines and user), as the web checkout's confirmation page does,
 * and answers 404 for an id that no order has.
 */
class PageService(private val checkout: CheckoutService) : Service {
    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (request.method != "GET" || path.firstOrNull() != "pages" || path.size < 2) return null
        val session = request.headers["Cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("shop_session=") }
        val dataLayer = if (path[1] == "order-confirmation" && path.size == 3) {
            val order = checkout.orders.firstOrNull { it["orderId"] == path[2] } ?: return json(404, mapOf("error" to "no order ${path[2]}"))
            val user = order["user"] as String?
            gson.toJson(listOf(mapOf(
                "orderId" to path[2],
                "order" to mapOf("transactionId" to path[2], "revenue" to (order["total"] as BigDecimal).toPlainString(), "currency" to "GBP",
                    "shipping" to (order["deliveryPrice"] as BigDecimal).toPlainString(), "affiliation" to "app",
                    "items" to order["lines"]),
                "user" to mapOf("userId" to user,
                    "returningCustomer" to (user != null && checkout.orders.takeWhile { it !== order }.any { it["user"] == user })),
            )))
        } else "[]"
        val body = "<html><head><title>${path.drop(1).joinToString(" ")}</title><script>window.dataLayer=$dataLayer;</script></head>" +
            "<body><h1>${path.drop(1).joinToString(" ")}</h1><p>${if (session != null) "Signed in" else "Not signed in"}</p></body></html>"
        return MockResponse.Builder().code(200).addHeader("Content-Type", "text/html; charset=utf-8").body(body).build()
    }
}
