package com.raltevo.android.vhbuildertools.token

import com.squareup.moshi.Json
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service interface of the token endpoint, which issues the anonymous token at the address
 * remote config names.
 */
interface TokenApi {
    @POST
    fun getAnonymousToken(@Url url: String): Call<AnonymousToken>
}

class AnonymousToken(@Json(name = "access_token") val accessToken: String, @Json(name = "expires_in") val expiresIn: Long)
