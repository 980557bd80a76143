package shopserver

import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * The shop's web pages that the in-app web view opens: GET pages/{name} answers a page titled with
 * its name, showing whether the request carried the web session's cookie; GET
 * pages/order-confirmation/{order} puts that order in the page's data layer, as the web checkout's
 * confirmation page does.
 */
class PageService : Service {
    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (request.method != "GET" || path.firstOrNull() != "pages" || path.size < 2) return null
        val session = request.headers["Cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("shop_session=") }
        val dataLayer = if (path[1] == "order-confirmation" && path.size == 3) gson.toJson(listOf(mapOf(
            "orderId" to path[2],
            "order" to mapOf("transactionId" to path[2], "revenue" to "25.00", "currency" to "GBP", "shipping" to "3.99",
                "affiliation" to "app", "items" to listOf(mapOf("sku" to "100001", "name" to "Item", "quantity" to 1, "price" to "21.01"))),
            "user" to mapOf("userId" to "shopper", "returningCustomer" to true),
        ))) else "[]"
        val body = "<html><head><title>${path.drop(1).joinToString(" ")}</title><script>window.dataLayer=$dataLayer;</script></head>" +
            "<body><h1>${path.drop(1).joinToString(" ")}</h1><p>${if (session != null) "Signed in" else "Not signed in"}</p></body></html>"
        return MockResponse.Builder().code(200).addHeader("Content-Type", "text/html; charset=utf-8").body(body).build()
    }
}
