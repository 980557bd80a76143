package shopserver

import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/** The session's bag: GET bag/count, the number of items in it. */
class BagService(private val state: ShopState) : Service {
    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.method == "GET" && request.path() == listOf("bag", "count")) json(200, mapOf("count" to state.bag.values.sum()))
        else null
}
