/*
 * Sends the credit account's calls: account data goes through the Retrofit data API, while the
 * credit check posts JSON it writes with Gson to an address built from remote config and parses
 * the raw answer itself. The direct calls let API exceptions through; request wraps a call so a
 * failure comes back as a Result, and reason pulls the error text out of a refused call's body.
 */
package com.raltevo.android.vhbuildertools.credit

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.session.SessionProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import uk.co.ralvavio.nbrownapp.credit.data.CreditApplicationRequest
import uk.co.ralvavio.nbrownapp.credit.data.CreditDecision
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckRequest
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

class CreditRepository(
    private val logger: Logger,
    private val creditApi: CreditApi,
    private val creditDataApi: CreditDataApi,
    private val sessionProvider: SessionProvider,
    private val remoteConfigService: RemoteConfigService
) {
    /**
     * Balance, payments and summary come straight from the data API; an HTTP failure throws from
     * these, so callers wrap them with request or catch it.
     */
    suspend fun getBalance(): AccountBalance = creditDataApi.getBalance()

    suspend fun getPayments(): List<PaymentResponse> = creditDataApi.getPayments()

    suspend fun getSummary(): AccountSummary = creditDataApi.getSummary()

    /** Runs one of the credit account's requests (CreditAccountRequest and the others); a failure comes back as the result. */
    suspend fun <T> request(call: suspend () -> T): Result<T> = runCatching { call() }

    /**
     * Builds the payment request from the three values; a null token is passed on unchanged.
     */
    suspend fun makePayment(amount: Double, method: String, token: String?): PaymentResponse = creditDataApi.makePayment(PaymentRequest(amount, method, token))

    /** Checks the applicant with the credit check at the shop's address. */
    suspend fun creditCheck(request: CreditCheckRequest): CreditCheckResponse {
        // Trailing slashes are trimmed so exactly one slash sits before the path, whether the
        // configured base ends in one or not.
        val url = remoteConfigService.getString(RemoteConfigService.BASE_URL).trimEnd('/') + "/credit/check"
        // Gson writes the request as JSON here, so the request class's field names decide the
        // body's keys.
        val body = gson.toJson(request).toRequestBody("application/json".toMediaType())
        // Reading the body with string() consumes it, and an answer that isn't valid JSON throws
        // from Gson.
        return gson.fromJson(creditApi.creditCheck(url, body).string(), CreditCheckResponse::class.java)
    }

    /**
     * Addresses and applications also go straight to the data API, without wrapping.
     */
    suspend fun addresses(postcode: String): List<Address> = creditDataApi.addresses(postcode)

    suspend fun apply(request: CreditApplicationRequest): CreditDecision = creditDataApi.apply(request)

    private companion object {
        // One shared Gson with default settings, made once for every credit check.
        val gson = Gson()
    }
}

/** The reason a refused call's answer gives (its {"error": …}), else the HTTP status message. */
fun HttpException.reason(): String =
    response()?.errorBody()?.string()?.let { runCatching { JsonParser.parseString(it).asJsonObject["error"].asString }.getOrNull() } ?: message()
