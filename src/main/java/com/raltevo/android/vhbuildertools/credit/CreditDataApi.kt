package com.raltevo.android.vhbuildertools.credit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uk.co.ralvavio.nbrownapp.credit.data.CreditApplicationRequest
import uk.co.ralvavio.nbrownapp.credit.data.CreditDecision
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * Retrofit service interface of the credit account data: the addresses at a postcode and the
 * application's decision.
 */
interface CreditDataApi {
    @GET("credit/addresses")
    suspend fun addresses(@Query("postcode") postcode: String): List<Address>

    @POST("credit/applications")
    suspend fun apply(@Body request: CreditApplicationRequest): CreditDecision
}
