package shopserver

import java.io.File
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * The signed-in account's balance and its payments: GET account/balance, GET account/payments (the
 * payments made, each with the balance now), GET account/summary (their count and sum, and the
 * balance), and POST account/payments
 * with {"amount": …, "method": …, "token": …}, which records the payment against the card token that
 * checkout/card-token issued (a token it didn't issue is refused; each pays once) and answers with its
 * reference and the balance left. The account is the signed-in user's ([signedIn]): a request without a
 * sign-in's access token (none, or an anonymous one) is refused (401). Its balance is the file's less
 * the payments recorded in [ShopState.payments]. An account may have an address (its lines and
 * postcode), which checkout delivers to.
 */
class AccountService(private val state: ShopState, private val accounts: List<Account> = load()) : Service {
    class Account(val user: String, val name: String, val balance: Double, val minimumPayment: Double,
        val address: List<String>?, val postcode: String?)

    class Payment(val user: String, val amount: Double, val method: String, val reference: String, val token: String)

    /** The signed-in account: the one of the user whose sign-in access token the request carries ([signedInUser]). */
    fun signedIn(request: RecordedRequest): Account? {
        val user = signedInUser(state, request) ?: return null
        return accounts.firstOrNull { it.user == user }
    }

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (path.firstOrNull() != "account" || path.size != 2) return null
        val account = signedIn(request) ?: return json(401, mapOf("error" to "no signed-in account"))
        val balance = account.balance - state.payments.filter { it.user == account.user }.sumOf { it.amount }
        return when {
            request.method == "GET" && path[1] == "balance" -> json(200, mapOf(
                "name" to account.name, "balance" to balance, "minimumPayment" to minOf(account.minimumPayment, balance)))
            request.method == "GET" && path[1] == "payments" -> json(200, state.payments.filter { it.user == account.user }
                .map { mapOf("reference" to it.reference, "amount" to it.amount, "method" to it.method, "balance" to balance) })
            request.method == "GET" && path[1] == "summary" -> state.payments.filter { it.user == account.user }.let { paid ->
                json(200, mapOf("payments" to paid.size, "paid" to paid.sumOf { it.amount }, "balance" to balance))
            }
            request.method == "POST" && path[1] == "payments" -> {
                val body = request.body?.utf8()?.let { gson.fromJson(it, Map::class.java) }
                val amount = (body?.get("amount") as? Double) ?: 0.0
                val method = body?.get("method") as? String
                val token = body?.get("token") as? String
                when {
                    method == null -> json(400, mapOf("error" to "no payment method"))
                    token !in state.cards -> json(402, mapOf("error" to "no card token issued"))
                    amount <= 0 || amount > balance + 0.001 -> json(400, mapOf("error" to "amount $amount not between 0 and $balance"))
                    else -> {
                        val payment = Payment(account.user, amount, method, "P%06d".format(state.payments.size + 1), token!!)
                        state.cards.remove(token)
                        state.payments.add(payment)
                        json(201, mapOf("reference" to payment.reference, "amount" to amount, "method" to method, "balance" to balance - amount))
                    }
                }
            }
            else -> null
        }
    }

    companion object {
        /** The signed-in user a request is from: the user of the sign-in's access token it carries; null for an anonymous token or none. */
        fun signedInUser(state: ShopState, request: RecordedRequest): String? = state.accessTokens[state.token(request)]

        fun load(file: File = File(System.getProperty("shop.accounts", "stubs/shopserver/accounts.json"))): List<Account> =
            gson.fromJson(file.readText(), Array<Account>::class.java).toList()
    }
}
