package com.raltevo.android.vhbuildertools.credit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uk.co.ralvavio.nbrownapp.credit.data.CreditApplicationRequest
import uk.co.ralvavio.nbrownapp.credit.data.CreditDecision
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * Retrofit service interface of the credit account data: the signed-in account's balance, the
 * payments made towards it (made, listed and summed up), the addresses at a postcode and a credit application's decision.
 */
interface CreditDataApi {
    @GET("account/balance")
    suspend fun getBalance(): AccountBalance

    @GET("account/payments")
    suspend fun getPayments(): List<PaymentResponse>

    @GET("account/summary")
    suspend fun getSummary(): AccountSummary

    @POST("account/payments")
    suspend fun makePayment(@Body payment: PaymentRequest): PaymentResponse

    @GET("credit/addresses")
    suspend fun addresses(@Query("postcode") postcode: String): List<Address>

    @POST("credit/applications")
    suspend fun apply(@Body request: CreditApplicationRequest): CreditDecision
}

class AccountBalance(val name: String, val balance: Double, val minimumPayment: Double)

class AccountSummary(val payments: Int, val paid: Double, val balance: Double)

/** A payment of the amount by the method, paid by the card that the card token (checkout/card-token) stands for. */
class PaymentRequest(val amount: Double, val method: String, val token: String?)

class PaymentResponse(val reference: String, val amount: Double, val method: String, val balance: Double)
