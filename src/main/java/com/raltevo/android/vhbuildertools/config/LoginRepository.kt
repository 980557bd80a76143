package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.result.NetworkResult
import com.raltevo.android.vhbuildertools.result.ResultFailure
import com.raltevo.android.vhbuildertools.result.ResultSuccess
import okhttp3.RequestBody
import uk.co.ralvavio.nbrownapp.network.services.LoginService

/** Sign-in calls to the shop's web service. */
class LoginRepository(private val service: LoginService) {
    // Exchanges the app's tokens for a web session; the answer's cookies are the session.
    suspend fun createWebSession(body: RequestBody, redirect: String): NetworkResult = try {
        val response = service.createSession(redirect, body)
        if (response.isSuccessful) ResultSuccess(response.headers().values("Set-Cookie"))
        else ResultFailure(IllegalStateException("web session refused: ${response.code()}"), "ui_sign_in_web_session_error")
    } catch (e: Exception) {
        ResultFailure(e, e.message)
    }
}
