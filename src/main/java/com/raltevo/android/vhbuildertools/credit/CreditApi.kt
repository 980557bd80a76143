package com.raltevo.android.vhbuildertools.credit

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service interface of the credit check. Its Retrofit has no base address of the shop's
 * and no converter, so the repository gives the full address and reads the answer itself.
 */
interface CreditApi {
    @POST
    suspend fun creditCheck(@Url url: String, @Body request: RequestBody): ResponseBody
}
