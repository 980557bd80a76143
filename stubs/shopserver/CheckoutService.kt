package shopserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * Native checkout of the session's bag: GET checkout, the bag with its totals and delivery options;
 * PUT checkout/delivery with {"method", "postCode", "collectionPointId"} chooses the delivery; GET
 * checkout/collection-points?postCode= lists the parcel shops near a postcode. A card is paid in
 * three steps: POST checkout/card-token with {"cardNumber", "expiryMonth", "expiryYear"} gives a
 * transient token (a card that fails the Luhn check or has expired is refused); POST
 * checkout/payer-auth/enrollment with that token and the order's total authenticates it; POST
 * checkout/payer-auth/validation with the enrollment's transaction and payload authorizes the
 * amount. POST checkout/order with {"payment": {"type": "CARD", "token": <authorized transaction>}}
 * or {"type": "GOOGLE_PAY", "token"} places the order, keeps it (with its lines and the signed-in
 * user) and empties the bag. Standard delivery is free from £50, next day can't carry lines over
 * £100, collection is free. The delivery address is the signed-in account's, unless the delivery
 * step entered another postcode: then it is the first address at that postcode in addresses.json.
 */
class CheckoutService(
    private val catalogue: Catalogue, private val state: ShopState, private val accounts: AccountService,
    private val addresses: List<AddressService.Address> = AddressService.load(),
) : Service {
    private var method = "STANDARD_DELIVERY"
    private var postCode: String? = null
    private var collectionPoint: Map<String, Any?>? = null
    val orders = mutableListOf<Map<String, Any?>>()
    private val enrollments = mutableMapOf<String, Pair<String, BigDecimal>>()
    private val authorized = mutableMapOf<String, BigDecimal>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (path.firstOrNull() != "checkout") return null
        val body = request.body?.utf8()?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, Map::class.java) }.orEmpty()
        return when {
            request.method == "GET" && path.size == 1 -> checkout(request)
            request.method == "PUT" && path == listOf("checkout", "delivery") -> {
                val chosen = body["method"] as? String ?: return json(400, mapOf("error" to "no delivery method"))
                if (chosen !in PRICES) return json(400, mapOf("error" to "no delivery $chosen"))
                (body["postCode"] as? String)?.takeIf { it.isNotBlank() }?.let { postCode = it.trim().uppercase() }
                collectionPoint = if (chosen == "CLICK_AND_COLLECT") {
                    shops(delivery(request).second).firstOrNull { it["id"] == body["collectionPointId"] } ?: return json(404, mapOf("error" to "no such collection point"))
                } else null
                method = chosen
                checkout(request)
            }
            request.method == "GET" && path == listOf("checkout", "collection-points") ->
                json(200, shops(request.url.queryParameter("postCode")?.trim()?.uppercase() ?: delivery(request).second))
            request.method == "POST" && path == listOf("checkout", "card-token") -> {
                val digits = (body["cardNumber"] as? String)?.filter { it.isDigit() }.orEmpty()
                cardRefusal(digits, body["expiryMonth"] as? String, body["expiryYear"] as? String)?.let { return json(402, mapOf("error" to it)) }
                val token = "tt-" + (state.cards.size + 1) + "-" + System.nanoTime().toString(36)
                state.cards[token] = digits
                json(200, mapOf("transientToken" to token, "cardType" to if (digits.startsWith("4")) "VISA" else "MASTERCARD",
                    "bin" to digits.take(6), "panSuffix" to digits.takeLast(4)))
            }
            request.method == "POST" && path == listOf("checkout", "payer-auth", "enrollment") -> {
                val amount = (body["amount"] as? Double)?.let(::money)
                val failure = when {
                    body["transientToken"] !in state.cards -> "unknown card"
                    amount == null || amount.compareTo(total()) != 0 -> "amount is not the order's total"
                    else -> null
                }
                val transaction = "ptx-" + (enrollments.size + 1)
                if (failure == null) enrollments[transaction] = "jwt-$transaction" to amount!!
                json(200, mapOf("cartId" to CART_ID, "status" to if (failure == null) "AUTHENTICATION_SUCCESSFUL" else "AUTHENTICATION_FAILED",
                    "processorTransactionId" to transaction, "payload" to "jwt-$transaction", "invokeRingfencing" to false, "message" to failure))
            }
            request.method == "POST" && path == listOf("checkout", "payer-auth", "validation") -> {
                val enrollment = enrollments.remove(body["authenticationTransactionId"])
                val ok = enrollment != null && enrollment.first == body["jwtToken"]
                val transaction = "tx-" + (authorized.size + 1)
                if (ok) authorized[transaction] = enrollment!!.second
                json(200, mapOf("cartId" to CART_ID, "status" to if (ok) "AUTHORIZED" else "DECLINED", "currency" to "GBP",
                    "amount" to enrollment?.second, "transactionId" to transaction, "message" to if (ok) null else "not authenticated"))
            }
            request.method == "POST" && path == listOf("checkout", "order") -> placeOrder(body["payment"] as? Map<*, *>, request)
            else -> null
        }
    }

    private fun lines() = state.bag.mapNotNull { (sku, quantity) -> catalogue.find(sku)?.let { it to quantity } }

    private fun subtotal() = lines().fold(BigDecimal.ZERO) { sum, (product, quantity) -> sum + money(product.price) * BigDecimal(quantity) }

    private fun total() = subtotal().let { it + price(method, it) }

    private fun price(method: String, subtotal: BigDecimal): BigDecimal =
        if (method == "STANDARD_DELIVERY" && subtotal >= BigDecimal(50)) BigDecimal.ZERO.setScale(2) else PRICES.getValue(method)

    // The address delivered to and its postcode: the signed-in account's, unless another postcode was
    // entered, whose first address in addresses.json it is then.
    private fun delivery(request: RecordedRequest): Pair<List<String>, String?> {
        val account = accounts.signedIn(request)
        val code = postCode ?: account?.postcode
        if (account != null && account.postcode == code) return account.address.orEmpty() to code
        val address = addresses.firstOrNull { it.postcode == code }
        return (address?.let { it.lines + it.city } ?: emptyList()) to code
    }

    private fun checkout(request: RecordedRequest): MockResponse {
        val (address, code) = delivery(request)
        val subtotal = subtotal()
        val delivery = price(method, subtotal)
        val tooLarge = lines().filter { it.first.price > 100 }.map { mapOf("name" to it.first.name, "reason" to "Too large for next day delivery") }
        val options = PRICES.keys.map { option ->
            mapOf(
                "deliveryMethod" to option, "price" to price(option, subtotal), "total" to subtotal + price(option, subtotal),
                "days" to DAYS[option], "unqualifiedItems" to (if (option == "NEXT_DAY_DELIVERY") tooLarge else emptyList()),
            )
        }
        val cart = mapOf(
            "id" to CART_ID, "items" to lines().map { (product, quantity) ->
                mapOf(
                    "sku" to product.id, "name" to product.name, "price" to product.price, "quantity" to quantity,
                    "colour" to state.bagChoices[product.id]?.first, "size" to state.bagChoices[product.id]?.second,
                    "colours" to product.colours, "sizes" to product.sizes, "stock" to (state.stock[product.id] ?: 10),
                )
            },
            "subtotal" to subtotal, "deliveryPrice" to delivery, "total" to subtotal + delivery,
            "dates" to listOf(mapOf("date" to LocalDate.now().plusDays(1).toString(), "isNextDay" to true)),
            "delivery" to mapOf("method" to method, "time" to "2200"),
            "address" to address, "postCode" to code, "collectionPoint" to collectionPoint,
        )
        return json(200, mapOf("cart" to cart, "options" to options))
    }

    private fun placeOrder(payment: Map<*, *>?, request: RecordedRequest): MockResponse {
        if (state.bag.isEmpty()) return json(409, mapOf("error" to "the bag is empty"))
        val refusal = when (payment?.get("type")) {
            "CARD" -> if (authorized.remove(payment["token"])?.compareTo(total()) != 0) "the card payment is not authorized for the order's total" else null
            "GOOGLE_PAY" -> if ((payment["token"] as? String).isNullOrEmpty()) "no Google Pay token" else null
            else -> "no payment"
        }
        if (refusal != null) return json(402, mapOf("error" to refusal))
        val order = mapOf(
            "orderId" to "ORD" + (1000 + orders.size + 1), "total" to total(),
            "itemCount" to state.bag.values.sum(), "method" to method, "payment" to payment?.get("type"),
            "deliveryPrice" to price(method, subtotal()), "user" to accounts.signedIn(request)?.user,
            "lines" to lines().map { (product, quantity) -> mapOf("sku" to product.id, "name" to product.name, "quantity" to quantity, "price" to money(product.price).toPlainString()) },
        )
        orders.add(order)
        state.bag.clear()
        state.bagChoices.clear()
        return json(200, order)
    }

    // A card is refused unless its number passes the Luhn check and it hasn't expired.
    private fun cardRefusal(digits: String, month: String?, year: String?): String? {
        val luhn = digits.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum()
        if (digits.length < 12 || luhn % 10 != 0) return "card number not valid"
        val m = month?.toIntOrNull() ?: return "no expiry month"
        val y = year?.toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: return "no expiry year"
        val today = LocalDate.now()
        if (m !in 1..12 || y < today.year || (y == today.year && m < today.monthValue)) return "card expired"
        return null
    }

    // Up to three parcel shops in the postcode's area, at its addresses in addresses.json, a little apart on the map.
    private fun shops(postCode: String?): List<Map<String, Any?>> {
        val area = postCode?.substringBefore(' ') ?: return emptyList()
        return addresses.filter { it.postcode.substringBefore(' ') == area }.zip(listOf("Post Office", "Newsagent", "Locker")).mapIndexed { i, (at, kind) ->
            mapOf("id" to "$area-${i + 1}", "name" to "$area $kind", "address" to at.lines + at.city, "postCode" to at.postcode,
                "openingHours" to listOf("Mon-Sat 9am-5pm"), "location" to mapOf("latitude" to 51.5 + i * 0.01, "longitude" to -0.1))
        }
    }

    private companion object {
        const val CART_ID = "cart-1"

        fun money(value: Double): BigDecimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)

        val PRICES = linkedMapOf("STANDARD_DELIVERY" to money(3.99), "NEXT_DAY_DELIVERY" to money(5.99), "CLICK_AND_COLLECT" to money(0.0))
        val DAYS = mapOf("STANDARD_DELIVERY" to "3-5 working days", "NEXT_DAY_DELIVERY" to "next day", "CLICK_AND_COLLECT" to "2-3 working days")
    }
}
