package uk.co.ralvavio.nbrownapp.network.services

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The shop's sign-in web service. */
interface LoginService {
    // Turns the app's sign-in tokens into a web session for the shop's site.
    @POST("keycloak/session")
    suspend fun createSession(@Query("redirect") redirect: String, @Body body: RequestBody): Response<ResponseBody>
}
