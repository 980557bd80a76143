package com.raltevo.android.vhbuildertools.credit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service interface for the signed-in account's balance and the payments made towards it.
 */
interface CreditDataApi {
    @GET("account/balance")
    suspend fun getBalance(): AccountBalance

    @POST("account/payments")
    suspend fun makePayment(@Body payment: PaymentRequest): PaymentResponse
}

class AccountBalance(val name: String, val balance: Double, val minimumPayment: Double)

class PaymentRequest(val amount: Double, val method: String)

class PaymentResponse(val reference: String, val amount: Double, val method: String, val balance: Double)
